/*
 * Binds LayoutIds.map_dialog_choice_map_type to a ConstraintLayout root with three ImageViews
 * (ivClose, ivPlane, ivSatellite) and a title TextView. inflate builds the tree and passes its
 * root to bind. bind resolves the four children in order and returns a binding, or throws with the
 * first missing id's resource name.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapDialogChoiceMapTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final TextView tvTitle;

  private MapDialogChoiceMapTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlane, @NonNull ImageView ivSatellite,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlane = ivPlane;
    this.ivSatellite = ivSatellite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogChoiceMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogChoiceMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind gets the layout root. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.map_dialog_choice_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogChoiceMapTypeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivPlane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = ViewIds.ivSatellite;
      ImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      // The field is tvTitle but the id constant is ViewIds.tv_title, so the layout must declare
      // the snake-case id.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new MapDialogChoiceMapTypeBinding((ConstraintLayout) rootView, ivClose, ivPlane,
          ivSatellite, tvTitle);
    }
    // Example: if only ivSatellite is absent, ivClose and ivPlane are found, id is left at
    // ViewIds.ivSatellite, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
