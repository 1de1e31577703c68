/*
 * Binds home_layout_item_attendance_live_half, a ShadowLayout root with an ExpandableLayout, a
 * RecyclerView and four TextViews, including separate tvAMCount and tvPMCount views. inflate
 * builds the tree, adds it to parent when asked, and hands the root to bind. bind looks up each
 * child by ID in field order and throws NullPointerException naming the first one absent, so a
 * returned binding always has every field set.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrofen.lib.view.ExpandableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeLayoutItemAttendanceLiveHalfBinding implements ViewBinding {
  /**
   * getRoot returns this ShadowLayout; bind casts the root to it only after every child lookup
   * succeeds.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final TextView tvAMCount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPMCount;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view.
   */
  private HomeLayoutItemAttendanceLiveHalfBinding(@NonNull ShadowLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull RecyclerView recyclerViewClass,
      @NonNull TextView tvAMCount, @NonNull TextView tvExpand, @NonNull TextView tvPMCount,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.recyclerViewClass = recyclerViewClass;
    this.tvAMCount = tvAMCount;
    this.tvExpand = tvExpand;
    this.tvPMCount = tvPMCount;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout parameters only; the addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.home_layout_item_attendance_live_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveHalfBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID just searched; for example, a missing
    // tvPMCount stops the search before tvTypeTitle is tried.
    missingId: {
      id = HomeViewIds.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = HomeViewIds.recyclerViewClass;
      RecyclerView recyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      // tvAMCount and tvPMCount are each found by their own ID, with tvExpand checked between them
      // in this order.
      id = HomeViewIds.tvAMCount;
      TextView tvAMCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = HomeViewIds.tvPMCount;
      TextView tvPMCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPMCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // A root of any type other than ShadowLayout throws ClassCastException here.
      return new HomeLayoutItemAttendanceLiveHalfBinding((ShadowLayout) rootView, expandLayout,
          recyclerViewClass, tvAMCount, tvExpand, tvPMCount, tvTypeTitle);
    }
    // getResourceName turns the failed ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
