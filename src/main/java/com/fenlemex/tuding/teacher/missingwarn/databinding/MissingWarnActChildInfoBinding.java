/*
 * Binds a layout to typed fields by looking up ten required child views by ID and holding them
 * with the root. inflate loads the layout without attaching, adds it to the parent only on
 * request, then hands it to bind. bind checks each lookup in turn and builds the object only when
 * all ten are found. The first lookup that returns null ends the chain, and its ID is turned into
 * a resource name for the thrown NullPointerException. Callers use getRoot for the view to show
 * and the public fields to fill in.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.lib.view.TextViewDrawable;
import com.evrofen.widget.MyActionBar;
import com.evrofen.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.TitleConfig;

public final class MissingWarnActChildInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundImageView ivChild;

    public final MyActionBar myActionBar;

    public final TextView tvChildAge;

    public final TextView tvChildName;

    public final TextView tvChildNativePlace;

    public final TextView tvChildSex;

    public final TextView tvImgTips;

    public final TextViewDrawable tvMissingAddress;

    public final TextViewDrawable tvMissingMsg;

    public final TextViewDrawable tvMissingTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private MissingWarnActChildInfoBinding(ConstraintLayout rootView, RoundImageView ivChild, MyActionBar myActionBar, TextView tvChildAge, TextView tvChildName, TextView tvChildNativePlace, TextView tvChildSex, TextView tvImgTips, TextViewDrawable tvMissingAddress, TextViewDrawable tvMissingMsg, TextViewDrawable tvMissingTime) {
        this.rootView = rootView;
        this.ivChild = ivChild;
        this.myActionBar = myActionBar;
        this.tvChildAge = tvChildAge;
        this.tvChildName = tvChildName;
        this.tvChildNativePlace = tvChildNativePlace;
        this.tvChildSex = tvChildSex;
        this.tvImgTips = tvImgTips;
        this.tvMissingAddress = tvMissingAddress;
        this.tvMissingMsg = tvMissingMsg;
        this.tvMissingTime = tvMissingTime;
    }

    /**
     * The view must be a ConstraintLayout, since it is cast for the root, and each found child
     * must match its field's type or its assignment throws ClassCastException rather than the
     * NullPointerException below.
     */
    public static MissingWarnActChildInfoBinding bind(View view) {
        // id holds the ID of the last lookup tried, which the error message reports. If
        // tvChildName and tvImgTips are both absent, the chain stops at tvChildName and names that
        // ID; tvImgTips is never looked up.
        int id = TitleConfig.ivChild;
        RoundImageView ivChild = ViewBindings.findChildViewById(view, id);
        if (ivChild != null) {
            id = TitleConfig.myActionBar;
            MyActionBar myActionBar = ViewBindings.findChildViewById(view, id);
            if (myActionBar != null) {
                id = TitleConfig.tvChildAge;
                TextView tvChildAge = ViewBindings.findChildViewById(view, id);
                if (tvChildAge != null) {
                    id = TitleConfig.tvChildName;
                    TextView tvChildName = ViewBindings.findChildViewById(view, id);
                    if (tvChildName != null) {
                        id = TitleConfig.tvChildNativePlace;
                        TextView tvChildNativePlace = ViewBindings.findChildViewById(view, id);
                        if (tvChildNativePlace != null) {
                            id = TitleConfig.tvChildSex;
                            TextView tvChildSex = ViewBindings.findChildViewById(view, id);
                            if (tvChildSex != null) {
                                id = TitleConfig.tvImgTips;
                                TextView tvImgTips = ViewBindings.findChildViewById(view, id);
                                if (tvImgTips != null) {
                                    id = TitleConfig.tvMissingAddress;
                                    TextViewDrawable tvMissingAddress = ViewBindings.findChildViewById(view, id);
                                    if (tvMissingAddress != null) {
                                        id = TitleConfig.tvMissingMsg;
                                        TextViewDrawable tvMissingMsg = ViewBindings.findChildViewById(view, id);
                                        if (tvMissingMsg != null) {
                                            id = TitleConfig.tvMissingTime;
                                            TextViewDrawable tvMissingTime = ViewBindings.findChildViewById(view, id);
                                            if (tvMissingTime != null)
                                                return new MissingWarnActChildInfoBinding((ConstraintLayout)view, ivChild, myActionBar, tvChildAge, tvChildName, tvChildNativePlace, tvChildSex, tvImgTips, tvMissingAddress, tvMissingMsg, tvMissingTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException instead if the ID has no resource
        // name, so that exception can take the place of the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnActChildInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params from a parent are not applied
        // to the root.
        return inflate(inflater, null, false);
    }

    public static MissingWarnActChildInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate with true would return the parent, not the layout
        // root that bind needs; passing parent still lets the inflater build matching layout
        // params.
        View view = inflater.inflate(LayoutIds.missingWarnActChildInfo, parent, false);
        // parent must be non-null when this is true. The view is added before bind runs, so if
        // bind throws, the view stays attached to parent.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, cast to ConstraintLayout.
        return this.rootView;
    }
}
