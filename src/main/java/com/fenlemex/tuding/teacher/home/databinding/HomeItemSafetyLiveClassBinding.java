/*
 * Binds the home_item_safety_live_class layout, a ConstraintLayout root with an ImageView, a
 * ShadowLayout and four TextViews. inflate builds the tree and attaches it if asked. bind then
 * looks up each child by ID in field order, stops at the first one missing and throws
 * NullPointerException naming it, and otherwise builds the binding. Every field is final and set
 * once from a single view tree.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeItemSafetyLiveClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShadowLayout layoutDing;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvNum;

  /**
   * Private: bind is the only caller, and it passes views it has already found to be non-null.
   */
  private HomeItemSafetyLiveClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ShadowLayout layoutDing, @NonNull TextView tvAdminName,
      @NonNull TextView tvClassName, @NonNull TextView tvDing, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutDing = layoutDing;
    this.tvAdminName = tvAdminName;
    this.tvClassName = tvClassName;
    this.tvDing = tvDing;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached, so the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static HomeItemSafetyLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSafetyLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for it, while attaching waits for
    // the next step; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(HomeLayoutIds.home_item_safety_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSafetyLiveClassBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still holds the missing view's
    // ID. For example, a layout lacking tvDing leaves id at HomeViewIds.tvDing, and tvNum is never
    // searched.
    missingId: {
      id = HomeViewIds.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = HomeViewIds.layoutDing;
      ShadowLayout layoutDing = ViewBindings.findChildViewById(rootView, id);
      if (layoutDing == null) {
        break missingId;
      }

      id = HomeViewIds.tvAdminName;
      TextView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = HomeViewIds.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = HomeViewIds.tvDing;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = HomeViewIds.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeItemSafetyLiveClassBinding((ConstraintLayout) rootView, ivMore, layoutDing,
          tvAdminName, tvClassName, tvDing, tvNum);
    }
    // The failed ID is converted to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
