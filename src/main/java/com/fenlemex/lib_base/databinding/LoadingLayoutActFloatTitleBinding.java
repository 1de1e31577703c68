/*
 * Binds the floating-title activity layout: a FrameLayout root holding a content container and a
 * MyActionBar title bar. inflate creates LayoutIds.loadingLayoutActFloatTitle and forwards it to
 * bind. bind finds loading_base_act_container and then loading_base_act_title_bar by id. A missing
 * child stops binding with a NullPointerException that names it.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.lib.view.MyActionBar;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 浮动标题栏
 */
public final class LoadingLayoutActFloatTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingBaseActContainer;

  /**
   * Declared as MyActionBar, so a view with this id of another type fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final MyActionBar loadingBaseActTitleBar;

  private LoadingLayoutActFloatTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingBaseActContainer, @NonNull MyActionBar loadingBaseActTitleBar) {
    this.rootView = rootView;
    this.loadingBaseActContainer = loadingBaseActContainer;
    this.loadingBaseActTitleBar = loadingBaseActTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutActFloatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutActFloatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand on the next step and
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.loadingLayoutActFloatTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LoadingLayoutActFloatTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view. For example, a
    // layout lacking loading_base_act_container fails on that id even if the title bar is present.
    route: {
      id = IdRes.loading_base_act_container;
      FrameLayout loadingBaseActContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBaseActContainerView == null) {break route;}
      id = IdRes.loading_base_act_title_bar;
      MyActionBar loadingBaseActTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBaseActTitleBarView == null) {break route;}

      // Both children were found. The root must be a FrameLayout or the cast throws.
      return new LoadingLayoutActFloatTitleBinding((FrameLayout) rootView,
          loadingBaseActContainerView, loadingBaseActTitleBarView);
    }
    // Reached only through a break.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
