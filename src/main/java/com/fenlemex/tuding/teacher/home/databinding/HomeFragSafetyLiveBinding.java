/*
 * Binds the home_frag_safety_live layout. inflate builds the view tree, attaches it if asked, and
 * passes the root to bind. bind finds the RecyclerView and two TextViews by ID and throws on the
 * first one missing. The root must be a SmartRefreshLayout; getRoot returns it, and it is also
 * exposed as refreshLayout.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeFragSafetyLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTypeTitle;

  private HomeFragSafetyLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragSafetyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragSafetyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; adding the view happens on the next line, and
    // in that case parent must be non-null.
    View root = inflater.inflate(HomeLayoutIds.home_frag_safety_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragSafetyLiveBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup under way, so breaking out of this block reports the exact view that
    // was missing, for example tvTypeTitle if only that one is absent.
    missingId: {
      id = HomeViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No null check is needed because the root is always present, but a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = HomeViewIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new HomeFragSafetyLiveBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout, tvCount, tvTypeTitle);
    }
    // getResourceName turns the failed ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
