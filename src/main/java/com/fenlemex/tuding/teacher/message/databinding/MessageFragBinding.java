/*
 * Wraps the message fragment layout, whose root view is itself a RefreshRecyclerView, so getRoot()
 * and the refreshRecyclerView field return the same object. The one-argument inflate passes
 * through to the three-argument form with no parent, and that form ends in bind. bind looks up no
 * children; it only rejects a null view and casts it.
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

public final class MessageFragBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private MessageFragBinding(@NonNull RefreshRecyclerView rootView,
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
  public static MessageFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(Layouts.MESSAGE_FRAG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a RefreshRecyclerView, this cast throws ClassCastException.
    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;

    return new MessageFragBinding((RefreshRecyclerView) rootView, refreshRecyclerView);
  }
}
