/*
 * Wraps the base fragment layout, whose root is a ConstraintLayout holding a container frame and a
 * MyActionBar title bar. Callers either use an inflate overload, and both end in bind, or hand an
 * already inflated root straight to bind. bind looks up each child by id in field order. It
 * returns a binding only when every child is found, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.widget.MyActionBar;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Base（共用）片段布局
 */

public final class BaseLayoutCommentFragBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout baseFragContainer;

  public final MyActionBar baseFragTitleBar;

  private BaseLayoutCommentFragBinding(ConstraintLayout rootView,
      FrameLayout baseFragContainer, MyActionBar baseFragTitleBar) {
    this.rootView = rootView;
    this.baseFragContainer = baseFragContainer;
    this.baseFragTitleBar = baseFragTitleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutCommentFragBinding inflate(LayoutInflater inflater) {
    // No parent is given here, so the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static BaseLayoutCommentFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params.
    // Attaching happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.base_layout_comment_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutCommentFragBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was
    // absent. The labeled block replaces one throw per view with the single throw after it.
    missingId: {
      id = IdRes.base_frag_container;
      FrameLayout baseFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseFragContainer == null) {
        break missingId;
      }

      id = IdRes.base_frag_title_bar;
      MyActionBar baseFragTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseFragTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, before any
      // binding is built.
      return new BaseLayoutCommentFragBinding((ConstraintLayout) rootView, baseFragContainer,
          baseFragTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
