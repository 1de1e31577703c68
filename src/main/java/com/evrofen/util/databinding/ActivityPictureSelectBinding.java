/*
 * Wraps the picture-select layout, whose only bound view is its LinearLayout root; inflate builds
 * it from LayoutIds.activityPictureSelect and passes it to bind.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class ActivityPictureSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityPictureSelectBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards rather than through inflate keeps the inflated root, not the parent, as
    // the view bind receives.
    View root = inflater.inflate(LayoutIds.activityPictureSelect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureSelectBinding bind(View rootView) {
    // Only null is rejected; a non-null root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPictureSelectBinding((LinearLayout) rootView);
  }
}
