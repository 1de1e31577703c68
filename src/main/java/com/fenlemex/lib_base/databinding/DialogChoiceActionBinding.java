/*
 * Binds a bottom action-choice dialog layout: a LinearLayout root holding a RecyclerView of
 * options and a cancel text. inflate and bind work together: inflate creates the view and bind
 * checks both children by id. bind returns a complete binding or throws a NullPointerException
 * naming the first absent view.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 底部提示框 用于选择操作
 */

public final class DialogChoiceActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; its adapter and layout manager are left to the caller.
   */
  public final RecyclerView recyclerView;

  public final TextView tvCancel;

  private DialogChoiceActionBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChoiceActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoiceActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; addView below, run when
    // attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_choice_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChoiceActionBinding bind(View rootView) {
    int id;
    // recycler_view is checked before tv_cancel, so with both absent the message names
    // recycler_view.
    missingId: {
      id = IdRes.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new DialogChoiceActionBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
