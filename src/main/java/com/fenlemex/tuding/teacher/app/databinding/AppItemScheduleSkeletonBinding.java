/*
 * Holds only the root ConstraintLayout of the schedule skeleton layout, with no child views looked
 * up by id. inflate builds the layout and passes it to bind, which just checks for null and casts.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import appresources.LayoutIds;

public final class AppItemScheduleSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppItemScheduleSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemScheduleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemScheduleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.app_item_schedule_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemScheduleSkeletonBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView"; the cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppItemScheduleSkeletonBinding((ConstraintLayout) rootView);
  }
}
