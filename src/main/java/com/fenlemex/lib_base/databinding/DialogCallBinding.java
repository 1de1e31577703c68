/*
 * Binds the call dialog layout: a close image and three texts for call now, mobile and parent
 * name, under a ConstraintLayout root. Callers get a binding through inflate, which always ends in
 * bind, or by passing an existing root to bind. bind checks the four ids in a fixed order and
 * reports the first one missing; views after it are not looked up.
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
 * 打电话
 */

public final class DialogCallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final TextView tvCallNow;

  public final TextView tvMobile;

  public final TextView tvParentName;

  private DialogCallBinding(ConstraintLayout rootView, ImageView ivClose,
      TextView tvCallNow, TextView tvMobile, TextView tvParentName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCallNow = tvCallNow;
    this.tvMobile = tvMobile;
    this.tvParentName = tvParentName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCallBinding inflate(LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the result must be added to a window or container
    // by the caller.
    return inflate(inflater, null, false);
  }

  public static DialogCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a given parent only supplies layout params; addView below attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCallBinding bind(View rootView) {
    int id;
    // Order is iv_close, tv_call_now, tv_mobile, tv_parent_name. If only tv_mobile is absent, id
    // holds tv_mobile at the break and the message names it.
    missingId: {
      id = IdRes.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes.tv_call_now;
      TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = IdRes.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = IdRes.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then throws if the root is not a
      // ConstraintLayout.
      return new DialogCallBinding((ConstraintLayout) rootView, ivClose, tvCallNow, tvMobile,
          tvParentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
