/*
 * Binds the home_frag_attendance_live layout, whose root is a RefreshRecyclerView. The same object
 * serves as both getRoot's result and the recyclerView field, so binding needs no search by id.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

import res.HomeLayoutIds;

public final class HomeFragAttendanceLiveBinding implements ViewBinding {
    private final RefreshRecyclerView rootView;

    public final RefreshRecyclerView recyclerView;

    private HomeFragAttendanceLiveBinding(RefreshRecyclerView rootView, RefreshRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RefreshRecyclerView getRoot() {
        return rootView;
    }

    public static HomeFragAttendanceLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by parent.addView after inflation, so a null parent is allowed only when
     * attachToParent is false.
     */
    public static HomeFragAttendanceLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_frag_attendance_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookup to fail, a null rootView would otherwise go unnoticed, so it is
     * rejected here. A root that is not a RefreshRecyclerView fails at the cast below with
     * ClassCastException.
     */
    public static HomeFragAttendanceLiveBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

        return new HomeFragAttendanceLiveBinding((RefreshRecyclerView) rootView, recyclerView);
    }
}
