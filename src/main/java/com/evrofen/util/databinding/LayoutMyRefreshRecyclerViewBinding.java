/*
 * Gives typed access to a list screen's empty-state view, RecyclerView and SmartRefreshLayout
 * under one LinearLayout root. The inflate overloads load the layout and hand the root to bind.
 * bind checks the three children in the order emptyView, recyclerView, smartRefreshLayout and
 * throws a NullPointerException naming the first missing ID. Callers reach the views through the
 * public final fields and place the tree through getRoot.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrofen.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutMyRefreshRecyclerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmptyView emptyView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private LayoutMyRefreshRecyclerViewBinding(LinearLayout rootView,
      EmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not applied against any container
   * and the view starts detached.
   */
  public static LayoutMyRefreshRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMyRefreshRecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below,
    // which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutMyRefreshRecyclerView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMyRefreshRecyclerViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup, so the thrown message names the exact view that is
      // missing. For example, with emptyView present and recyclerView absent, it names
      // recyclerView, and smartRefreshLayout is never checked.
      id = ViewIds.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new LayoutMyRefreshRecyclerViewBinding((LinearLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
