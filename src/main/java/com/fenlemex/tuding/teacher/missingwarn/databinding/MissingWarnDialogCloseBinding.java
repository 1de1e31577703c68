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
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = TitleConfig.rbHasFind;
            RadioButton radioButton1 = ViewBindings.findChildViewById(view, i);
            if (radioButton1 != null) {
                i = TitleConfig.rbOtherReason;
                RadioButton radioButton2 = ViewBindings.findChildViewById(view, i);
                if (radioButton2 != null) {
                    i = TitleConfig.rgStatus;
                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, i);
                    if (radioGroup != null) {
                        i = TitleConfig.tvAddress;
                        TextView textView1 = ViewBindings.findChildViewById(view, i);
                        if (textView1 != null) {
                            i = TitleConfig.tvCancel;
                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = TitleConfig.tvChoiceAddress;
                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = TitleConfig.tvEnter;
                                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = TitleConfig.tvFindTips;
                                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = TitleConfig.tvTitle;
                                            TextView textView6 = ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                i = TitleConfig.verticalLine;
                                                View view1 = ViewBindings.findChildViewById(view, i);
                                                if (view1 != null) {
                                                    i = TitleConfig.viewLine;
                                                    View view2 = ViewBindings.findChildViewById(view, i);
                                                    // The root is cast to ConstraintLayout here, so
                                                    // changing the layout's root type throws
                                                    // ClassCastException.
                                                    if (view2 != null)
                                                        return new MissingWarnDialogCloseBinding((ConstraintLayout)view, constraintLayout, radioButton1, radioButton2, radioGroup, textView1, textView2, textView3, textView4, textView5, textView6, view1, view2);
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
