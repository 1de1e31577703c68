/*
 * Binds a layout whose root is itself the toolbar. No child lookups happen, and rootView and
 * toolbar always refer to the same MyActionBar.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.widget.MyActionBar;

import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;

/**
 * toolbar
 */

public final class CommonLayoutToolbarBinding implements ViewBinding {
  private final MyActionBar rootView;

  public final MyActionBar toolbar;

  private CommonLayoutToolbarBinding(MyActionBar rootView, MyActionBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public MyActionBar getRoot() {
    return rootView;
  }

  public static CommonLayoutToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.common_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutToolbarBinding bind(View rootView) {
    // No child can be missing here, so the only checks are this null test and the cast below,
    // which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyActionBar toolbar = (MyActionBar) rootView;

    return new CommonLayoutToolbarBinding((MyActionBar) rootView, toolbar);
  }
}
