/*
 * Binds an item layout for an image or video cell: a ConstraintLayout root holding a
 * RoundImageView and a plain ImageView, both required. inflate inflates the layout and defers to
 * bind. bind looks up iv_image, then iv_video, and throws a NullPointerException on the first it
 * cannot find, so the binding it returns always has both views.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.lib.view.RoundImageView;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 图片或则视频
 */

public final class CommonLayoutItemNineImgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView, so the view declared under iv_image must be of that class for the
   * assignment in bind to succeed.
   */
  public final RoundImageView ivImage;

  public final ImageView ivVideo;

  private CommonLayoutItemNineImgeBinding(ConstraintLayout rootView,
      RoundImageView ivImage, ImageView ivVideo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonLayoutItemNineImgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutItemNineImgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.common_layout_item_nine_imge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutItemNineImgeBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. id holds the id being searched at each step, which is why the
      // resource name after the block matches the view that was missing.
      id = IdRes.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      return new CommonLayoutItemNineImgeBinding((ConstraintLayout) rootView, ivImage, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
