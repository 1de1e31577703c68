/*
 * Wraps a layout whose root is itself a RefreshRecyclerView, so bind does no child lookup and
 * stores that one view as both the root and the refreshRecyclerView field.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class AppFragAttendanceFileBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppFragAttendanceFileBinding(@NonNull RefreshRecyclerView rootView,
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
  public static AppFragAttendanceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragAttendanceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(LayoutIds.app_frag_attendance_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragAttendanceFileBinding bind(@NonNull View rootView) {
    // The explicit check fails with a named NullPointerException before the cast. A root of any
    // other type fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object, so getRoot() and refreshRecyclerView always return the
    // same view.
    return new AppFragAttendanceFileBinding((RefreshRecyclerView) rootView,
        (RefreshRecyclerView) rootView);
  }
}
