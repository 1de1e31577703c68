/*
 * Holds typed references to the six required views of layout app_item_health_record, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind, which looks each view up by ID
 * and reaches the private constructor only after all are found, so an instance never has a null
 * field. A missing view makes bind throw NullPointerException naming that ID. Instances share no
 * state.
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

import com.fenlemex.tuding.teacher.app.R;

public final class AppItemHealthRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only path to an instance, and each field is set once here.
   */
  private AppItemHealthRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusName, @NonNull TextView tvTime, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvStatus = tvStatus;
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
  public static AppItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can still build the root's layout
    // params from it, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.app_item_health_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHealthRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // every ID check, so a missing view is reported first.
      return new AppItemHealthRecordBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          tvStatus, tvStatusName, tvTime, viewStatus);
    }
    // id still holds the lookup that failed, so with tv_status and tv_time both missing the
    // message names tv_status, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
