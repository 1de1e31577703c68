/*
 * Binds a layout whose root is a RefreshRecyclerView, with no child views looked up. bind casts
 * that root and stores the same object in both rootView and refreshRecyclerView.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class AppFragAskLeaveBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppFragAskLeaveBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragAskLeaveBinding bind(@NonNull View rootView) {
    // The annotation gives no runtime guarantee, so null is rejected here. A root that is not a
    // RefreshRecyclerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;
    return new AppFragAskLeaveBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }

  @NonNull
  public static AppFragAskLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragAskLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is attached by addView when requested, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(ra.LayoutIds.app_frag_ask_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
