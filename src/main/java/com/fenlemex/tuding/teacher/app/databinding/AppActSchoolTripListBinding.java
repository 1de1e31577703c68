/*
 * Binds a layout whose root view is itself a RefreshRecyclerView, so there is no child search.
 * bind casts the root and keeps that single object as both rootView and refreshRecyclerView.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class AppActSchoolTripListBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppActSchoolTripListBinding(@NonNull RefreshRecyclerView rootView,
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
  public static AppActSchoolTripListBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not checked at runtime. A root of any other class fails the
    // following cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;
    return new AppActSchoolTripListBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }

  @NonNull
  public static AppActSchoolTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActSchoolTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ra.LayoutIds.app_act_school_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
