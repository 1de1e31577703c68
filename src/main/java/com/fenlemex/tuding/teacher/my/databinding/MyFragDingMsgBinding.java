/*
 * Wraps the my_frag_ding_msg layout, whose root is itself the RefreshRecyclerView, so the binding
 * exposes one view under two names: getRoot and refreshRecyclerView. The inflate methods inflate
 * the layout and then call bind, which checks for a null root and casts it.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

import resources.Layouts;

public final class MyFragDingMsgBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private MyFragDingMsgBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragDingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragDingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.my_frag_ding_msg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragDingMsgBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the layout has no child lookups, so nothing else would
    // stop a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup, so a root of another type fails here with a
    // ClassCastException.
    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new MyFragDingMsgBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }
}
