/*
 * Binds the home_common_list layout, whose root is a RefreshRecyclerView. That same object is also
 * exposed as the refreshRecyclerView field, so no lookup by id is needed.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

import res.HomeLayoutIds;

public final class HomeCommonListBinding implements ViewBinding {
    private final RefreshRecyclerView rootView;

    public final RefreshRecyclerView refreshRecyclerView;

    private HomeCommonListBinding(RefreshRecyclerView rootView, RefreshRecyclerView refreshRecyclerView) {
        this.rootView = rootView;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public RefreshRecyclerView getRoot() {
        return rootView;
    }

    public static HomeCommonListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated root is attached by parent.addView only when attachToParent is true, and that
     * path needs parent to be non-null.
     */
    public static HomeCommonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_common_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView is rejected explicitly because no child search happens. A non-null root of
     * another class fails at the RefreshRecyclerView cast with ClassCastException.
     */
    public static HomeCommonListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

        return new HomeCommonListBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
    }
}
