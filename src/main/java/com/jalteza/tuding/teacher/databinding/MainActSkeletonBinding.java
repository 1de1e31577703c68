/*
 * View binding for the skeleton layout, which requires one child, bottomView, under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which returns the binding or
 * throws when bottomView is absent.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteza.tuding.teacher.R;

public final class MainActSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  private MainActSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.main_act_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This cast assumes the inflated root is a ConstraintLayout.
      return new MainActSkeletonBinding((ConstraintLayout) rootView, bottomView);
    }
    // This point is reached only when the single lookup above returns null, so the message always
    // names bottomView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
