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

/**
 * Binding for the missingWarnDialogClose layout. All twelve child views are required, and bind
 * throws on the first one missing.
 */
public final class MissingWarnDialogCloseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * layoutAddress is a ConstraintLayout nested inside the root, separate from rootView.
     */
    public final ConstraintLayout layoutAddress;

    /**
     * rbHasFind and rbOtherReason are looked up by their own IDs. bind does not check that they
     * belong to rgStatus.
     */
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
     * verticalLine and viewLine are typed as plain View, so any view class at those IDs passes the
     * lookup without a cast failure.
     */
    public final View verticalLine;

    public final View viewLine;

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
     * Looks up each child in declaration order. i holds the ID currently being looked up, so when
     * a lookup returns null, the exception names that exact view.
     */
    public static MissingWarnDialogCloseBinding bind(View view) {
        int i = TitleConfig.layoutAddress;
        ConstraintLayout layoutAddress = ViewBindings.findChildViewById(view, i);
        if (layoutAddress != null) {
            i = TitleConfig.rbHasFind;
            RadioButton rbHasFind = ViewBindings.findChildViewById(view, i);
            if (rbHasFind != null) {
                i = TitleConfig.rbOtherReason;
                RadioButton rbOtherReason = ViewBindings.findChildViewById(view, i);
                if (rbOtherReason != null) {
                    i = TitleConfig.rgStatus;
                    RadioGroup rgStatus = ViewBindings.findChildViewById(view, i);
                    if (rgStatus != null) {
                        i = TitleConfig.tvAddress;
                        TextView tvAddress = ViewBindings.findChildViewById(view, i);
                        if (tvAddress != null) {
                            i = TitleConfig.tvCancel;
                            TextView tvCancel = ViewBindings.findChildViewById(view, i);
                            if (tvCancel != null) {
                                i = TitleConfig.tvChoiceAddress;
                                TextView tvChoiceAddress = ViewBindings.findChildViewById(view, i);
                                if (tvChoiceAddress != null) {
                                    i = TitleConfig.tvEnter;
                                    TextView tvEnter = ViewBindings.findChildViewById(view, i);
                                    if (tvEnter != null) {
                                        i = TitleConfig.tvFindTips;
                                        TextView tvFindTips = ViewBindings.findChildViewById(view, i);
                                        if (tvFindTips != null) {
                                            i = TitleConfig.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(view, i);
                                            if (tvTitle != null) {
                                                i = TitleConfig.verticalLine;
                                                View verticalLine = ViewBindings.findChildViewById(view, i);
                                                if (verticalLine != null) {
                                                    i = TitleConfig.viewLine;
                                                    View viewLine = ViewBindings.findChildViewById(view, i);
                                                    // The root is cast to ConstraintLayout here, so
                                                    // changing the layout's root type throws
                                                    // ClassCastException.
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
        // in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnDialogCloseBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not applied until a parent sets
        // layout params.
        return inflate(inflater, null, false);
    }

    public static MissingWarnDialogCloseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to the parent by hand. attachToParent true with a null
        // parent throws NullPointerException.
        View view = inflater.inflate(LayoutIds.missingWarnDialogClose, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
