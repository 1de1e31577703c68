/*
 * Gives typed access to the views of the loading_layout_error layout. Both inflate methods end in
 * bind, which can also be called on a root view inflated elsewhere. bind finds the image and text
 * children by id and passes them to the private constructor, so every field is set once and is
 * never null. The root LinearLayout also serves as layoutEmpty.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class LoadingLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyTips;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmptyTips;

  private LoadingLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyTips,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmptyTips) {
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
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params, then adds the
   * root by hand; passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.loading_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = IdRes.ivEmptyTips;
      ImageView ivEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTips == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id exception, when the layout root is not a
      // LinearLayout.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      id = IdRes.tvEmptyTips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new LoadingLayoutErrorBinding((LinearLayout) rootView, ivEmptyTips, layoutEmpty,
          tvEmptyTips);
    }
    // Reached only by a break, so id names the failed lookup: with ivEmptyTips found but
    // tvEmptyTips absent, the message carries the resource name of IdRes.tvEmptyTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
