/*
 * Wraps the app_act_push_card_list layout, whose whole tree is one RefreshRecyclerView with no
 * child lookups. inflate builds it and passes the root to bind, which rejects null and casts, so
 * getRoot and rvHistory return the same object.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrofen.widget.RefreshRecyclerView;

import res.LayoutIds;

public final class AppActPushCardListBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView rvHistory;

  private AppActPushCardListBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView rvHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActPushCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActPushCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.app_act_push_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActPushCardListBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what makes a null root fail at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a root of any other type throws ClassCastException here.
    RefreshRecyclerView rvHistory = (RefreshRecyclerView) rootView;

    return new AppActPushCardListBinding((RefreshRecyclerView) rootView, rvHistory);
  }
}
