/*
 * Gives typed access to the views of one inflated title-bar layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds each required child by ID,
 * casts the root to LinearLayout and stores everything in final fields. If any child is missing,
 * bind throws a NullPointerException naming that ID. Callers then read the public fields, or use
 * getRoot to place the tree.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutBaseTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RelativeLayout rlTitleParent;

  public final TextView tvLeft;

  public final TextView tvRight;

  public final TextView tvTitle;

  public final View viewStatusBar;

  private LayoutBaseTitleBinding(LinearLayout rootView, ImageView ivLeft,
      ImageView ivRight, RelativeLayout rlTitleParent, TextView tvLeft,
      TextView tvRight, TextView tvTitle, View viewStatusBar) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTitleParent = rlTitleParent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned tree is detached and the root's layout parameters are
   * not resolved against any container.
   */
  public static LayoutBaseTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBaseTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it shapes the root's layout parameters
    // without attaching it. Attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutBaseTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBaseTitleBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each ID goes into id before its lookup, so a failing lookup leaves id on the missing view.
      // For example, with ivLeft and ivRight found but rlTitleParent absent, the message names
      // rlTitleParent.
      id = ViewIds.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ViewIds.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ViewIds.rlTitleParent;
      RelativeLayout rlTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleParent == null) {
        break missingId;
      }

      id = ViewIds.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = ViewIds.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the layout's root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new LayoutBaseTitleBinding((LinearLayout) rootView, ivLeft, ivRight, rlTitleParent,
          tvLeft, tvRight, tvTitle, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
