/*
 * Binds the six TextViews of the home_layout_item_attendance_student layout under a
 * ConstraintLayout root. An inflate overload inflates that layout and passes its root to bind, and
 * bind can also be called directly on an existing root. bind finds each view by id, in a fixed
 * order, and builds the object only when all six are present, so no public field is ever null. A
 * missing view ends bind with a NullPointerException that carries that view's resource name.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.HomeViewIds;
import resources.HomeLayoutIds;

public final class HomeLayoutItemAttendanceStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArriveDesc;

  @NonNull
  public final TextView tvAskLeaveStatus;

  @NonNull
  public final TextView tvContactParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private HomeLayoutItemAttendanceStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArriveDesc, @NonNull TextView tvAskLeaveStatus,
      @NonNull TextView tvContactParent, @NonNull TextView tvContent,
      @NonNull TextView tvParentName, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.tvArriveDesc = tvArriveDesc;
    this.tvAskLeaveStatus = tvAskLeaveStatus;
    this.tvContactParent = tvContactParent;
    this.tvContent = tvContent;
    this.tvParentName = tvParentName;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so inflate returns the layout's own root, which
    // bind needs. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(HomeLayoutIds.home_layout_item_attendance_student, parent, false);
    // Adds the root manually. parent must not be null in this case, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemAttendanceStudentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. The first null result breaks out of the block with
    // that id still set, and the later lookups are skipped.
    missingId: {
      id = HomeViewIds.tvArriveDesc;
      TextView tvArriveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveDesc == null) {
        break missingId;
      }

      id = HomeViewIds.tvAskLeaveStatus;
      TextView tvAskLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAskLeaveStatus == null) {
        break missingId;
      }

      id = HomeViewIds.tvContactParent;
      TextView tvContactParent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactParent == null) {
        break missingId;
      }

      id = HomeViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = HomeViewIds.tvParentName;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = HomeViewIds.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups. A root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new HomeLayoutItemAttendanceStudentBinding((ConstraintLayout) rootView, tvArriveDesc,
          tvAskLeaveStatus, tvContactParent, tvContent, tvParentName, tvStudentName);
    }
    // Only reached after a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
