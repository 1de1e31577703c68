/*
 * Binds home_layout_item_attendance_live_full_class, a ConstraintLayout root with an ImageView, a
 * ShadowLayout and four TextViews, one of them tvArriveAMNum. inflate builds the tree and attaches
 * it if asked, then bind finds each child by ID in field order. The first ID not found ends the
 * search and is reported in a NullPointerException; otherwise every field is filled and non-null.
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

public final class HomeLayoutItemAttendanceLiveFullClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShadowLayout layoutDing;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvArriveAMNum;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDing;

  /**
   * Private, because bind supplies every argument only after checking it.
   */
  private HomeLayoutItemAttendanceLiveFullClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ShadowLayout layoutDing, @NonNull TextView tvAdminName,
      @NonNull TextView tvArriveAMNum, @NonNull TextView tvClassName, @NonNull TextView tvDing) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutDing = layoutDing;
    this.tvAdminName = tvAdminName;
    this.tvArriveAMNum = tvArriveAMNum;
    this.tvClassName = tvClassName;
    this.tvDing = tvDing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static HomeLayoutItemAttendanceLiveFullClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveFullClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(HomeLayoutIds.home_layout_item_attendance_live_full_class, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveFullClassBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first null lookup, and id then names that view. For
    // example, if only tvArriveAMNum is missing, id holds HomeViewIds.tvArriveAMNum and the
    // tvClassName and tvDing lookups are skipped.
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

      id = HomeViewIds.tvArriveAMNum;
      TextView tvArriveAMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAMNum == null) {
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

      // Built only after all six lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new HomeLayoutItemAttendanceLiveFullClassBinding((ConstraintLayout) rootView, ivMore,
          layoutDing, tvAdminName, tvArriveAMNum, tvClassName, tvDing);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
