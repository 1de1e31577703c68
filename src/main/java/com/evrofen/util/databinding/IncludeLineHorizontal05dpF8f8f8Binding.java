/*
 * Wraps a layout with no bound children, typing its root only as View; inflate builds it from
 * LayoutIds.includeLineHorizontal05dpF8f8f8 and hands it to bind.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class IncludeLineHorizontal05dpF8f8f8Binding implements ViewBinding {
  private final View rootView;

  private IncludeLineHorizontal05dpF8f8f8Binding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeLineHorizontal05dpF8f8f8Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeLineHorizontal05dpF8f8f8Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, so bind always gets the inflated
    // root.
    View root = inflater.inflate(LayoutIds.includeLineHorizontal05dpF8f8f8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeLineHorizontal05dpF8f8f8Binding bind(View rootView) {
    // With no child lookups or cast, this null check is the only validation, so any non-null View
    // is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineHorizontal05dpF8f8f8Binding(rootView);
  }
}
