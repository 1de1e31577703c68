/*
 * Binds the contacts screen layout, whose root view is itself a RefreshRecyclerView, so getRoot()
 * and the refreshRecyclerView field refer to the same object. Both inflate overloads inflate
 * without attaching, add the root to the parent only if asked, and finish in bind. bind looks up
 * no children; it only rejects a null view and casts it.
 */
package com.fenlemex.tuding.teacher.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrofen.widget.RefreshRecyclerView;

import res.Layouts;

public final class MsgActContactsBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private MsgActContactsBinding(@NonNull RefreshRecyclerView rootView,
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
  public static MsgActContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the true branch calls addView
    // on it.
    View root = inflater.inflate(Layouts.MSG_ACT_CONTACTS, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActContactsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new MsgActContactsBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }
}
