/*
 * Binds the home_act_school_notice layout, whose root view is itself the RefreshRecyclerView. The
 * binding therefore holds that one view twice, as the root and as the refreshRecyclerView field,
 * and does no child lookup.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

import res.HomeLayoutIds;

public final class HomeActSchoolNoticeBinding implements ViewBinding {
    private final RefreshRecyclerView rootView;

    public final RefreshRecyclerView refreshRecyclerView;

    private HomeActSchoolNoticeBinding(RefreshRecyclerView rootView, RefreshRecyclerView refreshRecyclerView) {
        this.rootView = rootView;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public RefreshRecyclerView getRoot() {
        return rootView;
    }

    public static HomeActSchoolNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added with parent.addView after inflation, so attachToParent true requires a
     * non-null parent.
     */
    public static HomeActSchoolNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_act_school_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no child search here to catch a missing view, so a null rootView is rejected at
     * this point. The cast below then throws ClassCastException for any root that is not a
     * RefreshRecyclerView.
     */
    public static HomeActSchoolNoticeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

        return new HomeActSchoolNoticeBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
    }
}
