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

/**
 * View binding for the missingWarnActChildInfo layout. Every view held here is required, and bind
 * fails on the first one it cannot find.
 */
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
     * Looks up each child by ID in a fixed order. i always holds the ID last tried, so when a
     * lookup returns null, the exception below names exactly that view. Lookups search the root's
     * descendants only.
     */
    public static MissingWarnActChildInfoBinding bind(View view) {
        int i = TitleConfig.ivChild;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = TitleConfig.myActionBar;
            MyActionBar myActionBar = ViewBindings.findChildViewById(view, i);
            if (myActionBar != null) {
                i = TitleConfig.tvChildAge;
                TextView textView1 = ViewBindings.findChildViewById(view, i);
                if (textView1 != null) {
                    i = TitleConfig.tvChildName;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = TitleConfig.tvChildNativePlace;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = TitleConfig.tvChildSex;
                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = TitleConfig.tvImgTips;
                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = TitleConfig.tvMissingAddress;
                                    TextViewDrawable textViewDrawable1 = ViewBindings.findChildViewById(view, i);
                                    if (textViewDrawable1 != null) {
                                        i = TitleConfig.tvMissingMsg;
                                        TextViewDrawable textViewDrawable2 = ViewBindings.findChildViewById(view, i);
                                        if (textViewDrawable2 != null) {
                                            i = TitleConfig.tvMissingTime;
                                            TextViewDrawable textViewDrawable3 = ViewBindings.findChildViewById(view, i);
                                            // The root itself is cast to ConstraintLayout, so
                                            // changing the layout's root type makes this throw
                                            // ClassCastException.
                                            if (textViewDrawable3 != null)
                                                return new MissingWarnActChildInfoBinding((ConstraintLayout)view, roundImageView, myActionBar, textView1, textView2, textView3, textView4, textView5, textViewDrawable1, textViewDrawable2, textViewDrawable3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric ID into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MissingWarnActChildInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from its XML layout
        // attributes, so root sizes set there are dropped until a parent assigns new ones.
        return inflate(inflater, null, false);
    }

    public static MissingWarnActChildInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so a parent only supplies layout params, then attaches by
        // hand below. attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(LayoutIds.missingWarnActChildInfo, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
