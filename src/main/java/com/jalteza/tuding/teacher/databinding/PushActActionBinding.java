/*
 * Wraps the push_act_action layout, which binds no child views, so the holder keeps only its
 * ConstraintLayout root. inflate builds it detached, adds it to the parent when asked, and bind
 * checks the root for null and casts it.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalteza.tuding.teacher.R;

public final class PushActActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PushActActionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushActActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushActActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_act_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushActActionBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard; a root that is not a
    // ConstraintLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PushActActionBinding((ConstraintLayout) rootView);
  }
}
