/*
 * Holds the views of the home_layout_notice_item layout: three ImageViews and two TextViews under
 * a ConstraintLayout root. inflate creates the layout and passes its root to bind, and bind can
 * also be called on an existing root. bind checks the five views in a fixed order and builds the
 * object only when all are found, so no public field is ever null. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.HomeViewIds;
import resources.HomeLayoutIds;

public final class HomeLayoutNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoticeHot;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to construct this. By the time it is called, every view has
   * been found.
   */
  private HomeLayoutNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivNoticeHot,
      @NonNull ImageView ivNoticeIcon, @NonNull TextView tvSender,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivNoticeHot = ivNoticeHot;
    this.ivNoticeIcon = ivNoticeIcon;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: no layout params come from a container, and the caller
    // must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind. A given parent only
    // supplies layout params.
    View root = inflater.inflate(HomeLayoutIds.home_layout_notice_item, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNoticeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five lookups run in order. If ivMore and tvTitle were both missing, only ivMore would be
    // reported, because the break happens at the first null.
    missingId: {
      id = HomeViewIds.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = HomeViewIds.ivNoticeHot;
      ImageView ivNoticeHot = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeHot == null) {
        break missingId;
      }

      id = HomeViewIds.ivNoticeIcon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = HomeViewIds.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = HomeViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups. A root of another type throws
      // ClassCastException.
      return new HomeLayoutNoticeItemBinding((ConstraintLayout) rootView, ivMore, ivNoticeHot,
          ivNoticeIcon, tvSender, tvTitle);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
