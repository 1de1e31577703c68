/*
 * Gives typed access to the views of the loading_layout_loading layout: the root LinearLayout,
 * which is also exposed as dialogView, and the ImageView found by img_loading. Callers inflate
 * through either inflate overload or hand an existing root to bind, which checks the one child
 * lookup before building the instance.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so dialogView and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView imgLoading;

  private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; parent, when given, only shapes the root's layout params,
    // and attaching happens on the next lines.
    View root = inflater.inflate(LayoutIds.loading_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      LinearLayout dialogView = (LinearLayout) rootView;

      id = IdRes.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      return new LoadingLayoutLoadingBinding((LinearLayout) rootView, dialogView, imgLoading);
    }
    // Only img_loading can cause the break, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
