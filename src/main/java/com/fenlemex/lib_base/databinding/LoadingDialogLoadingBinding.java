/*
 * Binds the loading dialog layout, a LinearLayout root that holds one ImageView. inflate creates
 * LayoutIds.loadingDialogLoading and passes it to bind. bind reuses the root as dialogView and
 * looks up img by id, failing with a NullPointerException naming img if it is absent.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView img;

  private LoadingDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(LayoutIds.loadingDialogLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LoadingDialogLoadingBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the missing-view check runs.
    LinearLayout dialogView = (LinearLayout) rootView;

    int id;
    route: {
      // The only lookup, so a break here always reports IdRes.img.
      id = IdRes.img;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {break route;}

      return new LoadingDialogLoadingBinding((LinearLayout) rootView, dialogView, imgView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
