/*
 * Binds the custom-toolbar loading layout, whose LinearLayout root holds a status-bar view and a
 * FrameLayout content container. inflate creates LayoutIds.loadingAyoutCustomToolbar and forwards
 * it to bind. bind finds loading_container and loading_view_status_bar by id and reuses the root
 * as loadingToolbar. It throws a NullPointerException naming the first missing id.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingAyoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout loadingToolbar;

  /**
   * Typed as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View loadingViewStatusBar;

  private LoadingAyoutCustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingContainer, @NonNull LinearLayout loadingToolbar,
      @NonNull View loadingViewStatusBar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingToolbar = loadingToolbar;
    this.loadingViewStatusBar = loadingViewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAyoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAyoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.loadingAyoutCustomToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LoadingAyoutCustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the missing view. If loading_container
    // is absent, the error names it and the status bar is never searched.
    route: {
      id = IdRes.loading_container;
      FrameLayout loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {break route;}
      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // the root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout loadingToolbarView = (LinearLayout) rootView;

      id = IdRes.loading_view_status_bar;
      View loadingViewStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewStatusBarView == null) {break route;}

      return new LoadingAyoutCustomToolbarBinding((LinearLayout) rootView, loadingContainerView,
          loadingToolbarView, loadingViewStatusBarView);
    }
    // Reached only through a break, with id naming the view not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
