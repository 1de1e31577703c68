/*
 * Binds the map_layout_marker_location layout, a RelativeLayout holding an avatar image and a
 * device status image. inflate produces the root and delegates to bind. bind finds iv_avatar and
 * iv_device_status in that order and returns an instance only when both exist. The binding keeps
 * references only and neither reads nor changes anything on the views.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the map_layout_marker_location layout.
 */
public final class MapLayoutMarkerLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the iv_avatar id constant with the search student binding, but this field is a plain
   * ImageView, so any ImageView subclass with that id binds.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeviceStatus;

  private MapLayoutMarkerLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDeviceStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDeviceStatus = ivDeviceStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutMarkerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutMarkerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does so only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.map_layout_marker_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutMarkerLocationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_device_status;
      ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      // Example: a root that is a FrameLayout with both images present passes both lookups, then
      // throws ClassCastException at this cast rather than the missing-view NullPointerException.
      return new MapLayoutMarkerLocationBinding((RelativeLayout) rootView, ivAvatar, ivDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
