/*
 * Holds typed references to the views of the home_layout_item_attendance_live_half_class layout,
 * whose root is a ConstraintLayout. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind on a root they already have. bind looks up seven
 * child views by id in a fixed order and calls the private constructor only when every lookup
 * succeeds, so each public field is non-null once an instance exists. If any lookup fails, bind
 * throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import resources.HomeViewIds;
import resources.HomeLayoutIds;

public final class HomeLayoutItemAttendanceLiveHalfClassBinding implements ViewBinding {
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
  public final TextView tvArrivePMNum;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDing;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private HomeLayoutItemAttendanceLiveHalfClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ShadowLayout layoutDing, @NonNull TextView tvAdminName,
      @NonNull TextView tvArriveAMNum, @NonNull TextView tvArrivePMNum,
      @NonNull TextView tvClassName, @NonNull TextView tvDing) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutDing = layoutDing;
    this.tvAdminName = tvAdminName;
    this.tvArriveAMNum = tvArriveAMNum;
    this.tvArrivePMNum = tvArrivePMNum;
    this.tvClassName = tvClassName;
    this.tvDing = tvDing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveHalfClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root gets them
    // only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveHalfClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root and not the
    // parent; bind needs that root. Any parent passed in only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(HomeLayoutIds.home_layout_item_attendance_live_half_class, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveHalfClassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The
    // lookups run in a fixed order, so when several views are missing only the first is reported.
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

      id = HomeViewIds.tvArrivePMNum;
      TextView tvArrivePMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivePMNum == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all seven lookups have passed.
      return new HomeLayoutItemAttendanceLiveHalfClassBinding((ConstraintLayout) rootView, ivMore,
          layoutDing, tvAdminName, tvArriveAMNum, tvArrivePMNum, tvClassName, tvDing);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
