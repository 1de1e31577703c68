/*
 * Wraps the views of the app_act_home_work_details layout, whose root is a NestedScrollView, in
 * one object with a typed field for each child. Callers either use inflate, which builds the
 * layout and passes the new root to bind, or call bind directly on a tree they already have. bind
 * looks up a MagicIndicator, two RecyclerViews and three TextViews under the root. It throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * field is non-null.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.ViewIds;
import res.LayoutIds;

public final class AppActHomeWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AppActHomeWorkDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerViewImg,
      @NonNull RecyclerView recyclerViewRead, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewRead = recyclerViewRead;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActHomeWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActHomeWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the layout's own root rather than parent; attaching happens separately
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.app_act_home_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActHomeWorkDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = ViewIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.recyclerView_img;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = ViewIds.recyclerView_read;
      RecyclerView recyclerViewRead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRead == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new AppActHomeWorkDetailsBinding((NestedScrollView) rootView, magicIndicator,
          recyclerViewImg, recyclerViewRead, tvContent, tvTime, tvTitle);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // tv_content is absent, the three lookups before it passed and the message carries
    // tv_content's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
