/*
 * Binds a screen layout with back, ding and search images, two nested ConstraintLayouts, an option
 * RecyclerView, a search text and two plain Views. inflate creates the layout with a
 * LayoutInflater and hands the root to bind, which resolves all nine children in a fixed order.
 * Either every field is set and the binding returned, or the first id not found is reported
 * through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import homeresources.HomeViewIds;
import homeresources.HomeLayoutIds;

public final class HomeActDingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDing;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewOption;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineSearch;

  @NonNull
  public final View viewStatusBar;

  private HomeActDingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDing, @NonNull ImageView ivSearch, @NonNull ConstraintLayout layoutBar,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView recyclerViewOption,
      @NonNull TextView tvSearch, @NonNull View viewLineSearch, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDing = ivDing;
    this.ivSearch = ivSearch;
    this.layoutBar = layoutBar;
    this.layoutSearch = layoutSearch;
    this.recyclerViewOption = recyclerViewOption;
    this.tvSearch = tvSearch;
    this.viewLineSearch = viewLineSearch;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActDingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActDingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(HomeLayoutIds.home_act_ding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActDingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the break leaves it on the failing view; e.g. if the
    // first four are found but layout_search is missing, id holds HomeViewIds.layout_search and
    // the remaining four lookups are skipped.
    missingId: {
      id = HomeViewIds.iv_back;
      // Each typed assignment casts the found view, so a view with this id but a different class
      // throws ClassCastException rather than reaching the missing-id message.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = HomeViewIds.iv_ding;
      ImageView ivDing = ViewBindings.findChildViewById(rootView, id);
      if (ivDing == null) {
        break missingId;
      }

      id = HomeViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = HomeViewIds.layout_bar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = HomeViewIds.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = HomeViewIds.recycler_view_option;
      RecyclerView recyclerViewOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOption == null) {
        break missingId;
      }

      id = HomeViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = HomeViewIds.view_line_search;
      View viewLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSearch == null) {
        break missingId;
      }

      id = HomeViewIds.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element.
      return new HomeActDingBinding((ConstraintLayout) rootView, ivBack, ivDing, ivSearch, layoutBar,
          layoutSearch, recyclerViewOption, tvSearch, viewLineSearch, viewStatusBar);
    }
    // Only the first missing id is named, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
