/*
 * Binds the empty-state item layout: a ConstraintLayout root with a text view for the empty
 * message. The root is also exposed as layoutRoot, taken by a cast rather than by an id lookup, so
 * bind does only one lookup. A missing text view throws a NullPointerException naming its id.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Item空布局
 */

public final class CommonLayoutItemEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; it is a public field, while rootView is reachable only
   * through getRoot.
   */
  public final ConstraintLayout layoutRoot;

  public final TextView tvEmpty;

  private CommonLayoutItemEmptyBinding(ConstraintLayout rootView,
      ConstraintLayout layoutRoot, TextView tvEmpty) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonLayoutItemEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutItemEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params; the addView
    // call below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.common_layout_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutItemEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever assigned, so a root of the wrong type throws
      // ClassCastException here. The missing-id message can therefore only ever name tv_empty.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = IdRes.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new CommonLayoutItemEmptyBinding((ConstraintLayout) rootView, layoutRoot, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
