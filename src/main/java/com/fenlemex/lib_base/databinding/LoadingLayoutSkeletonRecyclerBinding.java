/*
 * Gives typed access to the views of loading_layout_skeleton_recycler: a RecyclerView and a
 * ShimmerLayout from the io.supercharge.shimmerlayout library, under a root LinearLayout. Both
 * inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind resolves the
 * recycler first and the shimmer layout second, and builds the instance only when both exist.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.supercharge.shimmerlayout.ShimmerLayout;

import res.IdRes;
import res.LayoutIds;

public final class LoadingLayoutSkeletonRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView loadingSkeletonRecycler;

  @NonNull
  public final ShimmerLayout loadingSkeletonShimmerLayout;

  private LoadingLayoutSkeletonRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView loadingSkeletonRecycler,
      @NonNull ShimmerLayout loadingSkeletonShimmerLayout) {
    this.rootView = rootView;
    this.loadingSkeletonRecycler = loadingSkeletonRecycler;
    this.loadingSkeletonShimmerLayout = loadingSkeletonShimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutSkeletonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params; the root is attached by the explicit
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LoadingLayoutSkeletonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.loading_layout_skeleton_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutSkeletonRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = IdRes.loading_skeleton_recycler;
      RecyclerView loadingSkeletonRecycler =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeletonRecycler == null) {
        break missingId;
      }

      id = IdRes.loading_skeleton_shimmerLayout;
      // The generic result of findChildViewById is assigned to ShimmerLayout, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      ShimmerLayout loadingSkeletonShimmerLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeletonShimmerLayout == null) {
        break missingId;
      }

      // The root is cast only now, after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new LoadingLayoutSkeletonRecyclerBinding((LinearLayout) rootView,
          loadingSkeletonRecycler, loadingSkeletonShimmerLayout);
    }
    // id holds whichever lookup broke out: loading_skeleton_recycler if the recycler is absent,
    // otherwise loading_skeleton_shimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
