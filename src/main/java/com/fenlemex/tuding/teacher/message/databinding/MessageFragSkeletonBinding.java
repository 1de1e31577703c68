/*
 * Wraps the message fragment's skeleton layout and exposes only its ConstraintLayout root. No
 * child views are looked up. Both inflate overloads end in bind, which null-checks the view and
 * casts it.
 */
package com.fenlemex.tuding.teacher.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import res.Layouts;

public final class MessageFragSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MessageFragSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. Attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(Layouts.MESSAGE_FRAG_SKELETON, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new MessageFragSkeletonBinding((ConstraintLayout) rootView);
  }
}
