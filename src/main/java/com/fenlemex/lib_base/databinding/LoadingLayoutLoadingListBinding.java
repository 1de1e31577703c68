/*
 * Gives typed access to the views of loading_layout_loading_list: a status-bar view, a FrameLayout
 * title and a RecyclerView under a root LinearLayout that is also exposed as dialogView. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also take a root
 * inflated elsewhere. bind looks the three children up in a fixed order and calls the private
 * constructor only once all are found.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class LoadingLayoutLoadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final RecyclerView loadingRecyclerView;

  @NonNull
  public final FrameLayout loadingRecyclerViewTitle;

  /**
   * Typed as plain View, so bind accepts any view class under loading_view_statusBar and only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View loadingViewStatusBar;

  private LoadingLayoutLoadingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull RecyclerView loadingRecyclerView,
      @NonNull FrameLayout loadingRecyclerViewTitle, @NonNull View loadingViewStatusBar) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.loadingRecyclerViewTitle = loadingRecyclerViewTitle;
    this.loadingViewStatusBar = loadingViewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout params while
    // attaching stays optional; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.loading_layout_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself, cast before any id check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = IdRes.loading_recycler_view;
      RecyclerView loadingRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = IdRes.loading_recycler_view_title;
      FrameLayout loadingRecyclerViewTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerViewTitle == null) {
        break missingId;
      }

      id = IdRes.loading_view_statusBar;
      View loadingViewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewStatusBar == null) {
        break missingId;
      }

      return new LoadingLayoutLoadingListBinding((LinearLayout) rootView, dialogView,
          loadingRecyclerView, loadingRecyclerViewTitle, loadingViewStatusBar);
    }
    // For example, with the recycler and title present but loading_view_statusBar absent, id was
    // last set to IdRes.loading_view_statusBar, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
