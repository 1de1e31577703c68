/*
 * Binds a choice dialog layout: a ConstraintLayout root with a RecyclerView of options and title,
 * cancel and confirm texts. inflate inflates the layout and passes the root to bind. bind looks up
 * the four children in the order recycler_view, tvCancel, tvEnter, tvTitle. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * view.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 选择dialog
 */

public final class DialogChoiceRecyclerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound; filling it with items and an adapter is left to the caller.
   */
  public final RecyclerView recyclerView;

  public final TextView tvCancel;

  public final TextView tvEnter;

  public final TextView tvTitle;

  private DialogChoiceRecyclerBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TextView tvCancel, TextView tvEnter,
      TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogChoiceRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoiceRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the addView call below attaches the
    // view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_choice_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChoiceRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The text lookups use the ids tvCancel, tvEnter and tvTitle exactly as written. The layout
      // must declare those ids, or bind throws at the first one absent.
      id = IdRes.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = IdRes.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast then requires the root to be a
      // ConstraintLayout.
      return new DialogChoiceRecyclerBinding((ConstraintLayout) rootView, recyclerView, tvCancel,
          tvEnter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
