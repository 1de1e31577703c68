/*
 * Binds a layout with a LinearLayout root to typed public fields: an action bar, a
 * SmartRefreshLayout, four RecyclerViews and four TextViews. inflate creates the tree and passes
 * its root to bind. bind resolves ten children in a fixed order and either builds the holder or
 * throws, naming the first absent view. Fields are final and assigned only in the private
 * constructor, so a binding never changes which views it holds.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrofen.widget.MyActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class AppFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerViewComingSoon;

  @NonNull
  public final RecyclerView recyclerViewEdu;

  @NonNull
  public final RecyclerView recyclerViewSafetyHealth;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvEduApp;

  @NonNull
  public final TextView tvSafetyHealthApp;

  @NonNull
  public final TextView tvSports;

  private AppFragBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView recyclerViewComingSoon, @NonNull RecyclerView recyclerViewEdu,
      @NonNull RecyclerView recyclerViewSafetyHealth, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSports, @NonNull TextView tvComingSoon, @NonNull TextView tvEduApp,
      @NonNull TextView tvSafetyHealthApp, @NonNull TextView tvSports) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.recyclerViewComingSoon = recyclerViewComingSoon;
    this.recyclerViewEdu = recyclerViewEdu;
    this.recyclerViewSafetyHealth = recyclerViewSafetyHealth;
    this.refreshLayout = refreshLayout;
    this.rvSports = rvSports;
    this.tvComingSoon = tvComingSoon;
    this.tvEduApp = tvEduApp;
    this.tvSafetyHealthApp = tvSafetyHealthApp;
    this.tvSports = tvSports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {

    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and bind receives the view it expects. Attaching is a separate step, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.app_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragBinding bind(@NonNull View rootView) {

    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ViewIds.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewComingSoon;
      RecyclerView recyclerViewComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComingSoon == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewEdu;
      RecyclerView recyclerViewEdu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEdu == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewSafetyHealth;
      RecyclerView recyclerViewSafetyHealth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSafetyHealth == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      // Like every lookup here, this one searches below the root's children, so refreshLayout need
      // not be a direct child of the LinearLayout. The root itself is not matched.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.rvSports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      id = ViewIds.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = ViewIds.tvEduApp;
      TextView tvEduApp = ViewBindings.findChildViewById(rootView, id);
      if (tvEduApp == null) {
        break missingId;
      }

      id = ViewIds.tvSafetyHealthApp;
      TextView tvSafetyHealthApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyHealthApp == null) {
        break missingId;
      }

      id = ViewIds.tvSports;
      TextView tvSports = ViewBindings.findChildViewById(rootView, id);
      if (tvSports == null) {
        break missingId;
      }

      return new AppFragBinding((LinearLayout) rootView, myActionBar, recyclerViewComingSoon,
          recyclerViewEdu, recyclerViewSafetyHealth, refreshLayout, rvSports, tvComingSoon,
          tvEduApp, tvSafetyHealthApp, tvSports);
    }
    // Reached only through a break, when id holds the failed lookup's value. If myActionBar and
    // tvSports are both absent, only myActionBar is named, because the search stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
