/*
 * Gives typed access to an empty-state layout made of a tip image and a tip text inside a
 * LinearLayout root. The inflate overloads load the layout and pass the root to bind, which looks
 * up the two children in order and throws a NullPointerException naming the first missing ID. The
 * container field is not looked up: it is the root itself, so it and getRoot refer to one view.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivEmptyTips;

  public final LinearLayout layoutEmpty;

  public final TextView tvEmptyTips;

  private LayoutEmptyBinding(LinearLayout rootView, ImageView ivEmptyTips,
      LinearLayout layoutEmpty, TextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivEmptyTips = ivEmptyTips;
    this.layoutEmpty = layoutEmpty;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below; the inflater itself never
    // attaches the root.
    View root = inflater.inflate(LayoutIds.layoutEmpty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmptyBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the error names ivEmptyTips.
      id = ViewIds.ivEmptyTips;
      ImageView ivEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTips == null) {
        break missingId;
      }

      // The root layout itself is the empty-state container.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      id = ViewIds.tvEmptyTips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // The same rootView object fills both the root and layoutEmpty, so a visibility change made
      // through either one affects the same view.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivEmptyTips, layoutEmpty, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
