/*
 * Binds the map_item_fence_skeleton layout, a ConstraintLayout with three children referenced only
 * as plain View. Callers either inflate it, which always routes through bind, or pass an existing
 * root to bind directly. The three lookups run in a fixed order and the constructor runs only once
 * all succeed, so each field is non-null after construction.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the map_item_fence_skeleton layout.
 */
public final class MapItemFenceSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class carrying the skeleton_icon id satisfies bind without a
   * ClassCastException. Callers must cast it themselves to reach subclass methods.
   */
  @NonNull
  public final View skeletonIcon;

  @NonNull
  public final View skeletonTitle;

  @NonNull
  public final View skeletonType;

  private MapItemFenceSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonIcon, @NonNull View skeletonTitle, @NonNull View skeletonType) {
    this.rootView = rootView;
    this.skeletonIcon = skeletonIcon;
    this.skeletonTitle = skeletonTitle;
    this.skeletonType = skeletonType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemFenceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemFenceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually keeps the returned View the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.map_item_fence_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemFenceSkeletonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.skeleton_icon;
      View skeletonIcon = ViewBindings.findChildViewById(rootView, id);
      if (skeletonIcon == null) {
        break missingId;
      }

      id = ViewIds.skeleton_title;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = ViewIds.skeleton_type;
      View skeletonType = ViewBindings.findChildViewById(rootView, id);
      if (skeletonType == null) {
        break missingId;
      }

      // Only the root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all three lookups passed.
      return new MapItemFenceSkeletonBinding((ConstraintLayout) rootView, skeletonIcon,
          skeletonTitle, skeletonType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
