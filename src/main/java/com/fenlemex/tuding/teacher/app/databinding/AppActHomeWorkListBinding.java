/*
 * Wraps the app_act_home_work_list layout, whose whole tree is a single RefreshRecyclerView and
 * has no child lookups. inflate builds it and hands the root to bind, which only checks for null
 * and casts, so getRoot and refreshRecyclerView return the same object.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrofen.widget.RefreshRecyclerView;

import res.LayoutIds;

public final class AppActHomeWorkListBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppActHomeWorkListBinding(@NonNull RefreshRecyclerView rootView,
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
  public static AppActHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.app_act_home_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActHomeWorkListBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list view; if the layout root is any other type, this cast throws
    // ClassCastException.
    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new AppActHomeWorkListBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }
}
