/*
 * Binds the permission list item layout. inflate creates LayoutIds.dialogListItemPermission and
 * passes it to bind, which looks up the icon and the two text views by id and wraps them with the
 * ConstraintLayout root. The root serves both as rootView and as layoutContainer. bind fails with
 * a NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表弹窗item适配ViewBinding(权限列表)
 */
public final class DialogListItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The root layout itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  private DialogListItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutContainer,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind always receives the
    // inflated item and never the parent.
    View root = inflater.inflate(LayoutIds.dialogListItemPermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogListItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this block
    // with id still holding the missing view's id, so the message below names it. For example, if
    // ivIcon and tvDesc resolve but tvName does not, id equals IdRes.tvName.
    route: {
      id = IdRes.ivIcon;
      AppCompatImageView ivIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivIconView == null) {break route;}
      // The root is cast instead of being looked up, because findChildViewById searches only
      // beneath the root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutContainerView = (ConstraintLayout) rootView;

      id = IdRes.tvDesc;
      AppCompatTextView tvDescView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescView == null) {break route;}
      id = IdRes.tvName;
      AppCompatTextView tvNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNameView == null) {break route;}

      return new DialogListItemPermissionBinding((ConstraintLayout) rootView, ivIconView,
          layoutContainerView, tvDescView, tvNameView);
    }
    // Reached only through a break. Turns the failing id into its resource name for the error
    // text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
