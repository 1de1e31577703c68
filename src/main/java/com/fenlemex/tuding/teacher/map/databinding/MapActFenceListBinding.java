/*
 * Binds the map_act_fence_list layout, whose root is itself a RefreshRecyclerView, so no child
 * lookup is needed and getRoot and refreshRecyclerView return the same view. bind rejects a null
 * root and casts it, failing with ClassCastException when the root is of another type.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.widget.RefreshRecyclerView;

import db.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class MapActFenceListBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * Holds the same object as rootView. It is kept as a separate public field so callers can reach
   * the list directly.
   */
  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private MapActFenceListBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.map_act_fence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActFenceListBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup here that could fail. The exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, before the binding is
    // constructed.
    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new MapActFenceListBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }
}
