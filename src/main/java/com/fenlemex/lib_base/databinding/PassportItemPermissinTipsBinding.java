/*
 * Gives typed access to the views of passport_item_permissin_tips: an ImageView and two TextViews
 * under a root ConstraintLayout. The inflate overloads inflate that layout and pass the root to
 * bind, which can also wrap a root inflated elsewhere. bind resolves ivIcon, tvDesc and tvName in
 * that order and builds the instance only when all three exist.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class PassportItemPermissinTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, a narrower type than the View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private PassportItemPermissinTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportItemPermissinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params during inflation; the root is attached by the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PassportItemPermissinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.passport_item_permissin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportItemPermissinTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = IdRes.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = IdRes.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = IdRes.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException even
      // when all three children were found.
      return new PassportItemPermissinTipsBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
          tvName);
    }
    // id names the first missing child, e.g. IdRes.tvDesc when ivIcon is found but tvDesc is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
