/*
 * Binds the single-choice list item layout: a ConstraintLayout root with a status image and a name
 * text, both required. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the image first, then the text, and never returns a partial binding; the first missing
 * id ends it with a NullPointerException.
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
 * 单选模式
 */

public final class CommonChoiceSingleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivStatus;

  public final TextView tvName;

  private CommonChoiceSingleItemBinding(ConstraintLayout rootView,
      ImageView ivStatus, TextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonChoiceSingleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonChoiceSingleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes layout params; whether the row joins the
    // parent is decided by the addView call just below.
    View root = inflater.inflate(LayoutIds.common_choice_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonChoiceSingleItemBinding bind(View rootView) {
    int id;
    // For example, if iv_status is found but tv_name is not, id holds tv_name at the break, so the
    // message names tv_name.
    missingId: {
      id = IdRes.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = IdRes.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CommonChoiceSingleItemBinding((ConstraintLayout) rootView, ivStatus, tvName);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
