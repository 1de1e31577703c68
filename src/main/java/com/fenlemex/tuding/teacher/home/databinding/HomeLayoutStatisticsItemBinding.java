/*
 * Holds the views of the home_layout_statistics_item layout, whose root is a ShadowLayout from the
 * imported shadow library and not a ConstraintLayout. inflate creates the layout and passes its
 * root to bind, and bind can also be called on an existing root. bind looks up eight child views
 * in a fixed order and builds the object only when all are found, so no public field is null. A
 * failed lookup ends in a NullPointerException naming the first missing id.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import resources.HomeViewIds;
import resources.HomeLayoutIds;

/**
 * getRoot returns ShadowLayout rather than View, so callers can use ShadowLayout methods on the
 * root without a cast.
 */
public final class HomeLayoutStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * A ShadowLayout nested inside the root. It is looked up like the other children, and a view of
   * another type under this id fails the assignment in bind.
   */
  @NonNull
  public final ShadowLayout layoutType;

  @NonNull
  public final TextView tvAMCount;

  @NonNull
  public final TextView tvAMDesc;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPMCount;

  @NonNull
  public final TextView tvPMDesc;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so bind is the only entry point. All eight children have already been checked for
   * null when it runs.
   */
  private HomeLayoutStatisticsItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout layoutType, @NonNull TextView tvAMCount,
      @NonNull TextView tvAMDesc, @NonNull TextView tvDetails, @NonNull TextView tvPMCount,
      @NonNull TextView tvPMDesc, @NonNull TextView tvType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.tvAMCount = tvAMCount;
    this.tvAMDesc = tvAMDesc;
    this.tvDetails = tvDetails;
    this.tvPMCount = tvPMCount;
    this.tvPMDesc = tvPMDesc;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container, and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ShadowLayout root and not the parent. The
    // parent only affects layout params.
    View root = inflater.inflate(HomeLayoutIds.home_layout_statistics_item, parent, false);
    // Manual attaching requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutStatisticsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in order from layoutType to tvTypeName. For example, if tvAMDesc and
    // tvType are both missing, the break at tvAMDesc skips the rest, and only tvAMDesc is
    // reported.
    missingId: {
      id = HomeViewIds.layoutType;
      ShadowLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = HomeViewIds.tvAMCount;
      TextView tvAMCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvAMDesc;
      TextView tvAMDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAMDesc == null) {
        break missingId;
      }

      id = HomeViewIds.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = HomeViewIds.tvPMCount;
      TextView tvPMCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPMCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvPMDesc;
      TextView tvPMDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPMDesc == null) {
        break missingId;
      }

      id = HomeViewIds.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = HomeViewIds.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout here. A root of another type throws ClassCastException,
      // but only after all eight lookups succeed.
      return new HomeLayoutStatisticsItemBinding((ShadowLayout) rootView, layoutType, tvAMCount,
          tvAMDesc, tvDetails, tvPMCount, tvPMDesc, tvType, tvTypeName);
    }
    // Reached only through a break. The failed id is resolved to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
