/*
 * Binds a ConstraintLayout row with top and bottom line views plus number, address and time
 * labels. inflate builds the row and routes it through bind. bind resolves line_bottom, line_top,
 * tv_address, tv_num and tv_time in that order. The first absent id ends the search and is named
 * in a NullPointerException. The private constructor runs only when all five are found, so every
 * public field is non-null.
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
 * A view binding for the map_layout_track_item layout.
 */
public final class MapLayoutTrackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lineBottom and lineTop are typed as View, so bind accepts any widget class for line_bottom and
   * line_top; only the three text fields are cast to TextView.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private MapLayoutTrackItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvAddress, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself. The explicit addView below attaches
    // it only when requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.map_layout_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutTrackItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ViewIds.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Example: with both lines, tv_address and tv_num found but tv_time absent, id ends as
      // ViewIds.tv_time and the thrown message names that resource.
      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MapLayoutTrackItemBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          tvAddress, tvNum, tvTime);
    }
    // getResourceName receives the id last assigned before the break, so it names the lookup that
    // failed rather than one that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
