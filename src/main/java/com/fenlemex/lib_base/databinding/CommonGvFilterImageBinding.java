/*
 * Binds an image list item layout. It exposes two image views and a duration text under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, so the same checks apply to a
 * freshly inflated view and to an existing one. bind looks up fiv, iv_del and tv_duration in that
 * order. It stops at the first that is absent and throws; no later lookup runs.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 图片列表项布局
 */

public final class CommonGvFilterImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView fiv;

  public final ImageView ivDel;

  public final TextView tvDuration;

  private CommonGvFilterImageBinding(ConstraintLayout rootView, ImageView fiv,
      ImageView ivDel, TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonGvFilterImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonGvFilterImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step; when attachToParent is true the row is added afterwards
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.common_gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonGvFilterImageBinding bind(View rootView) {
    int id;
    // Each of the three lookups writes id first, so a failure at tv_duration, for example, reports
    // tv_duration even though fiv and iv_del were found.
    missingId: {
      id = IdRes.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = IdRes.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = IdRes.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type fails here only after all
      // three children were found.
      return new CommonGvFilterImageBinding((ConstraintLayout) rootView, fiv, ivDel, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
