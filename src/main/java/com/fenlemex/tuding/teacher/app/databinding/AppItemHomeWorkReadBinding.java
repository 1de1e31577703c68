/*
 * Binds the two views of layout app_item_home_work_read under a ConstraintLayout root: an image
 * view of type com.evrofen.widget.RoundImageView and a TextView. bind checks them in order, avatar
 * first, and either returns a complete binding or throws NullPointerException naming the first
 * absent ID.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.widget.RoundImageView;
import com.fenlemex.tuding.teacher.app.R;

public final class AppItemHomeWorkReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private AppItemHomeWorkReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeWorkReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeWorkReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, even though
    // attachment, if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.app_item_home_work_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeWorkReadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The layout must declare this view as com.evrofen.widget.RoundImageView or a subclass. Any
      // other type fails with ClassCastException at this assignment.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with both views found. The root cast throws ClassCastException when the
      // layout's root is any other class.
      return new AppItemHomeWorkReadBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    // With both views absent the message names iv_avatar, because the block is left at the first
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
