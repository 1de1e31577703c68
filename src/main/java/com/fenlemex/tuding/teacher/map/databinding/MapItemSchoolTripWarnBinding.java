/*
 * Holds a message label and a time label from the map_item_school_trip_warn layout, rooted in a
 * ConstraintLayout. inflate builds the view tree and delegates to bind. bind finds tv_msg and then
 * tv_time, and either returns a fully populated instance or throws naming the absent id.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the map_item_school_trip_warn layout.
 */
public final class MapItemSchoolTripWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private MapItemSchoolTripWarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached, and the caller must add
   * getRoot() to a container to show it.
   */
  @NonNull
  public static MapItemSchoolTripWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemSchoolTripWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.map_item_school_trip_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemSchoolTripWarnBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.tv_msg;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A
      // non-TextView carrying tv_msg throws ClassCastException instead of taking the missing-id
      // path.
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MapItemSchoolTripWarnBinding((ConstraintLayout) rootView, tvMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
