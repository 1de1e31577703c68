/*
 * Binds the views of the home_frag_health_live layout to typed fields, so callers reach its child
 * views without their own lookups. Most views come in two sets, the plain names and the ones
 * ending in Normal, and each view is found by its own ID. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and hands the root to bind. bind looks up every
 * required child by ID in a fixed order and builds the binding only if every lookup succeeds. The
 * root is a SmartRefreshLayout and serves both as getRoot() and as the refreshLayout field.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrofen.lib.view.ExpandableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeFragHealthLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ExpandableLayout expandLayoutNormal;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutDetailsNormal;

  @NonNull
  public final ShadowLayout layoutNormal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewNormal;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountNormal;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpandNormal;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvTypeTitleNormal;

  /**
   * Private, so instances come only from bind, directly or through inflate, after bind has checked
   * every argument for null.
   */
  private HomeFragHealthLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ExpandableLayout expandLayoutNormal,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout layoutDetailsNormal,
      @NonNull ShadowLayout layoutNormal, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewNormal, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvCountNormal, @NonNull TextView tvExpand,
      @NonNull TextView tvExpandNormal, @NonNull TextView tvTypeTitle,
      @NonNull TextView tvTypeTitleNormal) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.expandLayoutNormal = expandLayoutNormal;
    this.layoutDetails = layoutDetails;
    this.layoutDetailsNormal = layoutDetailsNormal;
    this.layoutNormal = layoutNormal;
    this.recyclerView = recyclerView;
    this.recyclerViewNormal = recyclerViewNormal;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvCountNormal = tvCountNormal;
    this.tvExpand = tvExpand;
    this.tvExpandNormal = tvExpandNormal;
    this.tvTypeTitle = tvTypeTitle;
    this.tvTypeTitleNormal = tvTypeTitleNormal;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static HomeFragHealthLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragHealthLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent, while the actual addView waits for the next step.
    View root = inflater.inflate(HomeLayoutIds.home_frag_health_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child ID throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Takes an already inflated view whose root must be a SmartRefreshLayout, or the cast throws
   * ClassCastException. Each child is found with ViewBindings.findChildViewById, and the first one
   * that is missing ends the search.
   */
  @NonNull
  public static HomeFragHealthLiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and only a full pass
    // reaches the return. For example, if tvExpand is absent, id equals HomeViewIds.tvExpand when
    // the block exits, and the lookups after it are never tried.
    missingId: {
      id = HomeViewIds.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = HomeViewIds.expandLayoutNormal;
      ExpandableLayout expandLayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutNormal == null) {
        break missingId;
      }

      id = HomeViewIds.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = HomeViewIds.layoutDetailsNormal;
      ConstraintLayout layoutDetailsNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsNormal == null) {
        break missingId;
      }

      id = HomeViewIds.layoutNormal;
      ShadowLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = HomeViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = HomeViewIds.recyclerViewNormal;
      RecyclerView recyclerViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNormal == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so this step needs no lookup or null check; a root
      // of another type fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = HomeViewIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountNormal;
      TextView tvCountNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNormal == null) {
        break missingId;
      }

      id = HomeViewIds.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = HomeViewIds.tvExpandNormal;
      TextView tvExpandNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandNormal == null) {
        break missingId;
      }

      id = HomeViewIds.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = HomeViewIds.tvTypeTitleNormal;
      TextView tvTypeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitleNormal == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets every field carry
      // @NonNull.
      return new HomeFragHealthLiveBinding((SmartRefreshLayout) rootView, expandLayout,
          expandLayoutNormal, layoutDetails, layoutDetailsNormal, layoutNormal, recyclerView,
          recyclerViewNormal, refreshLayout, tvCount, tvCountNormal, tvExpand, tvExpandNormal,
          tvTypeTitle, tvTypeTitleNormal);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
