/*
 * Binds the home_layout_notice_read_item layout: a ConstraintLayout root holding a RoundImageView
 * and a TextView. inflate creates the layout and calls bind, and bind can also take an existing
 * root. bind finds both views by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.RoundImageView;

import resources.HomeViewIds;
import resources.HomeLayoutIds;

public final class HomeLayoutNoticeReadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView from the imported view library. A plain ImageView under this id would
   * fail the assignment in bind.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private HomeLayoutNoticeReadItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeLayoutNoticeReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNoticeReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, and any parent only sets layout
    // params.
    View root = inflater.inflate(HomeLayoutIds.home_layout_notice_read_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNoticeReadItemBinding bind(@NonNull View rootView) {
    int id;
    // ivAvatar is checked first. If both views are missing, only ivAvatar's id is reported.
    missingId: {
      id = HomeViewIds.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = HomeViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed.
      return new HomeLayoutNoticeReadItemBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    // id still holds the failed lookup, and it is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
