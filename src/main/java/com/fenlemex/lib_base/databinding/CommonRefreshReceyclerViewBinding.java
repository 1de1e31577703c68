/*
 * Binds a layout that is a single RefreshRecyclerView root. Every binding returned has its root
 * and refreshRecyclerView field as the same instance. No ids are looked up: bind only rejects a
 * null root and casts it. A root of another type therefore ends with a ClassCastException, not the
 * missing-id NullPointerException.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.widget.RefreshRecyclerView;

import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;

/**
 * 下拉刷新列表
 */

public final class CommonRefreshReceyclerViewBinding implements ViewBinding {
  private final RefreshRecyclerView rootView;

  public final RefreshRecyclerView refreshRecyclerView;

  private CommonRefreshReceyclerViewBinding(RefreshRecyclerView rootView,
      RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  public static CommonRefreshReceyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonRefreshReceyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; addView below attaches the
    // view and fails if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.common_refresh_receycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonRefreshReceyclerViewBinding bind(View rootView) {
    // The exception message is just the parameter name, since there is no resource id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new CommonRefreshReceyclerViewBinding((RefreshRecyclerView) rootView,
         refreshRecyclerView);
  }
}
