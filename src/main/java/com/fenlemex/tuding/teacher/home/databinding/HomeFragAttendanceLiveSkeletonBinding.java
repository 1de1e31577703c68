/*
 * Binds the home_frag_attendance_live_skeleton layout, exposing only its ConstraintLayout root.
 * The layout has no child fields, so bind just checks for null and casts.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import res.HomeLayoutIds;

public final class HomeFragAttendanceLiveSkeletonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private HomeFragAttendanceLiveSkeletonBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeFragAttendanceLiveSkeletonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true,
     * which needs a non-null parent.
     */
    public static HomeFragAttendanceLiveSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_frag_attendance_live_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the root is checked: a null rootView is rejected here, and a non-ConstraintLayout root
     * throws ClassCastException at the cast below.
     */
    public static HomeFragAttendanceLiveSkeletonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HomeFragAttendanceLiveSkeletonBinding((ConstraintLayout) rootView);
    }
}
