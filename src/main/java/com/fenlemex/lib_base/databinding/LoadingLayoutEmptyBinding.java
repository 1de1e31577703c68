/*
 * Binds the empty-state layout, a LinearLayout root holding a tip image and a tip text. inflate
 * creates LayoutIds.loadingLayoutEmpty and passes it to bind. bind looks up ivEmptyTips and
 * tvEmptyTips by id and reuses the root as layoutEmpty. If either child is missing, it throws a
 * NullPointerException naming the first one not found.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyTips;

  /**
   * The same object as rootView; it is not looked up separately.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyTips;

  private LoadingLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmptyTips, @NonNull LinearLayout layoutEmpty,
      @NonNull AppCompatTextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivEmptyTips = ivEmptyTips;
    this.layoutEmpty = layoutEmpty;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(LayoutIds.loadingLayoutEmpty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LoadingLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the missing view's id in place. For
    // example, if ivEmptyTips is absent, the error names it and tvEmptyTips is never searched.
    route: {
      id = IdRes.ivEmptyTips;
      AppCompatImageView ivEmptyTipsView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTipsView == null) {break route;}
      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // the root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutEmptyView = (LinearLayout) rootView;

      id = IdRes.tvEmptyTips;
      AppCompatTextView tvEmptyTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTipsView == null) {break route;}

      return new LoadingLayoutEmptyBinding((LinearLayout) rootView, ivEmptyTipsView,
          layoutEmptyView, tvEmptyTipsView);
    }
    // Reached only through a break; getResourceName turns the failing id into readable text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
