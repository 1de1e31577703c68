/*
 * Gives typed access to the home_act_safety_live layout: a ConstraintLayout root holding a
 * MagicIndicator, a MyActionBar and a ViewPager. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and either builds the binding or throws.
 * Callers use getRoot as the content view and the public final fields for the children, which are
 * set once and never reassigned.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrofen.lib.view.MyActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeActSafetyLiveBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MagicIndicator magicIndicator;

    public final MyActionBar myActionBar;

    public final ViewPager viewPager;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of the fields is
     * ever null.
     */
    private HomeActSafetyLiveBinding(ConstraintLayout rootView, MagicIndicator magicIndicator, MyActionBar myActionBar, ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.myActionBar = myActionBar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeActSafetyLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater gets false here, so it uses parent only for the root's layout params; the
     * root is then added by hand, which needs a non-null parent whenever attachToParent is true.
     */
    public static HomeActSafetyLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_act_safety_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeActSafetyLiveBinding bind(View rootView) {
        int id;
        // Lookups run in field order and id is set before each one. When a view is absent, the
        // block is left with id still naming it. With magicIndicator found but myActionBar absent,
        // the message gives myActionBar's resource name, and viewPager is never searched.
        missingId: {
            id = HomeViewIds.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator != null) {
                id = HomeViewIds.myActionBar;
                MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
                if (myActionBar != null) {
                    id = HomeViewIds.viewPager;
                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // The cast throws ClassCastException if the inflated root is not a
                        // ConstraintLayout.
                        return new HomeActSafetyLiveBinding((ConstraintLayout) rootView, magicIndicator, myActionBar, viewPager);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // This line is reached only by a break, after ViewBindings.findChildViewById returned null for id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
