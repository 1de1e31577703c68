/*
 * Binds an attendance record item layout: a ConstraintLayout root, two line Views, a status View
 * and two TextViews. inflate builds the tree and calls bind. bind finds the five children in order
 * and constructs the immutable holder, or throws naming the first missing one.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class AppItemAttendanceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStatus;

  private AppItemAttendanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvStatusName,
      @NonNull TextView tvTime, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is false so the result is the item root with parent-made layout params. Adding
    // it to parent happens only on request and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.app_item_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAttendanceRecordBinding bind(@NonNull View rootView) {

    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ViewIds.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ViewIds.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = ViewIds.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new AppItemAttendanceRecordBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          tvStatusName, tvTime, viewStatus);
    }
    // Reached only after a break, with id set to the failed lookup. If lineTop and tvTime are both
    // absent, only lineTop is named, because tvTime is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
