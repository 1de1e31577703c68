/*
 * Binds five views of layout app_item_safety_record under a ConstraintLayout root: three plain
 * Views and two TextViews. The inflate overloads feed the inflated root to bind, which looks up
 * line_bottom, line_top, tv_status_name, tv_time and view_status in that order. It builds the
 * binding only when all five are found. The first missing ID is reported by resource name through
 * a NullPointerException.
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

public final class AppItemSafetyRecordBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind and always carry five non-null views.
   */
  private AppItemSafetyRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static AppItemSafetyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSafetyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToRoot is false so
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.app_item_safety_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSafetyRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id set to the ID
    // that failed.
    missingId: {
      id = R.id.line_bottom;
      // findChildViewById looks among the children of rootView, so rootView itself never matches
      // an ID here.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      return new AppItemSafetyRecordBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          tvStatusName, tvTime, viewStatus);
    }
    // With line_top and view_status both absent, id holds line_top, the earlier lookup, and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
