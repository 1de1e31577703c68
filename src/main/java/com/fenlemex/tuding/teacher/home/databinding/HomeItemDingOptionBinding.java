/*
 * Binds home_item_ding_option, a layout whose root is itself a TextView, so its one exposed view
 * needs no ID lookup. inflate builds the view, attaches it to parent when requested, and passes it
 * to bind.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import res.HomeLayoutIds;

public final class HomeItemDingOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both names point at the one TextView root.
   */
  @NonNull
  public final TextView tvContent;

  private HomeItemDingOptionBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HomeLayoutIds.home_item_ding_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDingOptionBinding bind(@NonNull View rootView) {
    // Needed because bind makes no lookup that would dereference rootView, and casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast once for tvContent and again for rootView; a root that is not a TextView
    // throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new HomeItemDingOptionBinding((TextView) rootView, tvContent);
  }
}
