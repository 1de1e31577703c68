/*
 * Gives typed access to a refreshable list layout that adds a top container and a NestedScrollView
 * to the empty-state view, RecyclerView and SmartRefreshLayout. The inflate overloads load the
 * layout and pass its root to bind. bind looks up the five children in a fixed order, and the
 * first one missing stops the search and raises a NullPointerException that names its resource ID.
 * The result holds only final references, so a new binding is needed for each inflated tree.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrofen.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutRefreshRecyclerWithTopViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmptyView emptyView;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final FrameLayout topContainer;

  private LayoutRefreshRecyclerWithTopViewBinding(LinearLayout rootView,
      EmptyView emptyView, RecyclerView recyclerView,
      NestedScrollView scrollView, SmartRefreshLayout smartRefreshLayout,
      FrameLayout topContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topContainer = topContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the tree is returned detached.
   */
  public static LayoutRefreshRecyclerWithTopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRefreshRecyclerWithTopViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false keeps attachment under the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutRefreshRecyclerWithTopView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRefreshRecyclerWithTopViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each ID is stored in id just before its lookup, and any null result breaks straight to the
      // throw, so id names the missing view. For example, with emptyView, recyclerView and
      // scrollView found but smartRefreshLayout absent, topContainer is never checked and the
      // message names smartRefreshLayout.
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

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // topContainer is looked up last, so if another child is also missing, that other child is
      // the one reported instead.
      id = ViewIds.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutRefreshRecyclerWithTopViewBinding((LinearLayout) rootView, emptyView,
          recyclerView, scrollView, smartRefreshLayout, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
