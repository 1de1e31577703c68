/*
 * Binds LayoutIds.map_act_search_address to typed fields under a ConstraintLayout root: an
 * EditText, an ImageView, a LinearLayout, a RefreshRecyclerView, an EmptyView and a plain View
 * named viewStatusBar. inflate builds the tree and hands its root to bind. bind looks up the six
 * children in field order and either returns a binding holding all of them or throws for the first
 * one that is absent. Apart from these final view references, the binding keeps no state.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.widget.EmptyView;
import com.evrofen.widget.RefreshRecyclerView;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapActSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final EmptyView tipsEmptyView;

  @NonNull
  public final View viewStatusBar;

  private MapActSearchAddressBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout layoutTitle,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull EmptyView tipsEmptyView,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.layoutTitle = layoutTitle;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tipsEmptyView = tipsEmptyView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects. A non-null parent only supplies layout params until the addView below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.map_act_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActSearchAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups follow the field order. Reordering them changes which id is reported when
    // several views are missing at once.
    missingId: {
      id = ViewIds.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ViewIds.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIds.refreshRecyclerView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class fails here with ClassCastException rather than
      // producing the missing-view error.
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tipsEmptyView;
      EmptyView tipsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tipsEmptyView == null) {
        break missingId;
      }

      id = ViewIds.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new MapActSearchAddressBinding((ConstraintLayout) rootView, etSearch, ivLeft,
          layoutTitle, refreshRecyclerView, tipsEmptyView, viewStatusBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
