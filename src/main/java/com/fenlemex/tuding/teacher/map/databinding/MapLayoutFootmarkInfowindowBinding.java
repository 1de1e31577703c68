/*
 * Gives typed access to the address and time labels of the map_layout_footmark_infowindow layout,
 * whose root is a LinearLayout. Both inflate overloads produce a root, attached or detached, and
 * hand it to bind, which checks tvAddress and then tvTime. A returned instance always holds both
 * views, so callers can set text without null checks.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the map_layout_footmark_infowindow layout.
 */
public final class MapLayoutFootmarkInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private MapLayoutFootmarkInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutFootmarkInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // are dropped until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutFootmarkInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.map_layout_footmark_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutFootmarkInfowindowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Uses ViewIds.tvTime as written, a constant separate from the ViewIds.tv_time used by other
      // bindings in this package. If tvAddress was missing, this line is never reached and the
      // error names tvAddress instead.
      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MapLayoutFootmarkInfowindowBinding((LinearLayout) rootView, tvAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
