/*
 * Binds a layout with twelve required views: a nested ConstraintLayout, two RadioButtons, a
 * RadioGroup, six TextViews and two plain Views. inflate inflates it without attaching, attaches
 * it to the parent only on request, and passes it to bind. bind looks each view up in field order
 * and builds the binding only when all are found. The first missing view ends the search, and its
 * ID becomes the resource name in a thrown NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.TitleConfig;

public final class MissingWarnDialogCloseBinding implements ViewBinding {
    /**
     * The outer root; layoutAddress below is a separate, nested ConstraintLayout found by ID.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout layoutAddress;

    public final RadioButton rbHasFind;

    public final RadioButton rbOtherReason;

    public final RadioGroup rgStatus;

    public final TextView tvAddress;

    public final TextView tvCancel;

    public final TextView tvChoiceAddress;

    public final TextView tvEnter;

    public final TextView tvFindTips;

    public final TextView tvTitle;

    /**
     * Declared as plain View, so any view class under this ID passes bind; only its presence is
     * checked.
     */
    public final View verticalLine;

    public final View viewLine;

    /**
     * Private; only bind constructs it, and only after all twelve lookups returned non-null.
     */
    private MissingWarnDialogCloseBinding(ConstraintLayout rootView, ConstraintLayout layoutAddress, RadioButton rbHasFind, RadioButton rbOtherReason, RadioGroup rgStatus, TextView tvAddress, TextView tvCancel, TextView tvChoiceAddress, TextView tvEnter, TextView tvFindTips, TextView tvTitle, View verticalLine, View viewLine) {
        this.rootView = rootView;
        this.layoutAddress = layoutAddress;
        this.rbHasFind = rbHasFind;
        this.rbOtherReason = rbOtherReason;
        this.rgStatus = rgStatus;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvChoiceAddress = tvChoiceAddress;
        this.tvEnter = tvEnter;
        this.tvFindTips = tvFindTips;
        this.tvTitle = tvTitle;
        this.verticalLine = verticalLine;
        this.viewLine = viewLine;
    }

    /**
     * Each found child is cast to its field's type at assignment, so a wrong class throws
     * ClassCastException instead of the NullPointerException at the end. verticalLine and viewLine
     * cannot fail that way.
     */
    public static MissingWarnDialogCloseBinding bind(View view) {
        // id is updated before every lookup so the error path can report it. With rbOtherReason
        // absent, id is TitleConfig.rbOtherReason when the chain breaks, and rgStatus onward are
        // never looked up.
        int id = TitleConfig.layoutAddress;
        ConstraintLayout layoutAddress = ViewBindings.findChildViewById(view, id);
        if (layoutAddress != null) {
            id = TitleConfig.rbHasFind;
            RadioButton rbHasFind = ViewBindings.findChildViewById(view, id);
            if (rbHasFind != null) {
                id = TitleConfig.rbOtherReason;
                RadioButton rbOtherReason = ViewBindings.findChildViewById(view, id);
                if (rbOtherReason != null) {
                    id = TitleConfig.rgStatus;
                    RadioGroup rgStatus = ViewBindings.findChildViewById(view, id);
                    if (rgStatus != null) {
                        id = TitleConfig.tvAddress;
                        TextView tvAddress = ViewBindings.findChildViewById(view, id);
                        if (tvAddress != null) {
                            id = TitleConfig.tvCancel;
                            TextView tvCancel = ViewBindings.findChildViewById(view, id);
                            if (tvCancel != null) {
                                id = TitleConfig.tvChoiceAddress;
                                TextView tvChoiceAddress = ViewBindings.findChildViewById(view, id);
                                if (tvChoiceAddress != null) {
                                    id = TitleConfig.tvEnter;
                                    TextView tvEnter = ViewBindings.findChildViewById(view, id);
                                    if (tvEnter != null) {
                                        id = TitleConfig.tvFindTips;
                                        TextView tvFindTips = ViewBindings.findChildViewById(view, id);
                                        if (tvFindTips != null) {
                                            id = TitleConfig.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                id = TitleConfig.verticalLine;
                                                View verticalLine = ViewBindings.findChildViewById(view, id);
                                                if (verticalLine != null) {
                                                    id = TitleConfig.viewLine;
                                                    View viewLine = ViewBindings.findChildViewById(view, id);
                                                    if (viewLine != null)
                                                        return new MissingWarnDialogCloseBinding((ConstraintLayout)view, layoutAddress, rbHasFind, rbOtherReason, rgStatus, tvAddress, tvCancel, tvChoiceAddress, tvEnter, tvFindTips, tvTitle, verticalLine, viewLine);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The message carries the resource name of the ID left
        // in id.
        String resourceName = view.getResources().getResourceName(id);
        // Not reached if the preceding getResourceName call throws Resources.NotFoundException for
        // an ID with no name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnDialogCloseBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, so parent-based layout params are not applied to
        // the root.
        return inflate(inflater, null, false);
    }

    public static MissingWarnDialogCloseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate with true returns the parent rather than the
        // layout root, and bind must receive the root ConstraintLayout.
        View view = inflater.inflate(LayoutIds.missingWarnDialogClose, parent, false);
        // Requires a non-null parent. The view is added before bind, so it stays attached if bind
        // throws.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view bind received, cast once in bind.
        return this.rootView;
    }
}
