/*
 * Binds a layout whose root view is itself a RefreshRecyclerView, so bind does no child lookup. It
 * casts the root and stores that one object as both rootView and refreshRecyclerView.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class AppActScheduleListBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppActScheduleListBinding(@NonNull RefreshRecyclerView rootView,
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
  public static AppActScheduleListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, hence this explicit check. A root of
    // another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;
    return new AppActScheduleListBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }

  @NonNull
  public static AppActScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the view when asked, and it
    // needs a non-null parent then.
    View root = inflater.inflate(ra.LayoutIds.app_act_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
