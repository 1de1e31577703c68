/*
 * Binds a ConstraintLayout row with a round avatar image, class and name labels, and an
 * AppCompatTextView named tvUnbind. inflate builds the tree and calls bind. bind resolves
 * iv_avatar, tv_class, tv_name and tv_unbind in that order and builds the instance only when all
 * four are present. Any absence raises a NullPointerException whose message carries the resource
 * name of the first id not found.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.widget.RoundImageView;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the map_item_search_student layout.
 */
public final class MapItemSearchStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundImageView, so the view with iv_avatar must be of that class or a subclass,
   * otherwise bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView rather than TextView, which narrows what the tv_unbind view may
   * be: a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvUnbind;

  private MapItemSearchStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvClass, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvUnbind) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemSearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemSearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the row root. attachToParent true needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(LayoutIds.map_item_search_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemSearchStudentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_unbind;
      AppCompatTextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new MapItemSearchStudentBinding((ConstraintLayout) rootView, ivAvatar, tvClass, tvName,
          tvUnbind);
    }
    // Reached only through break missingId, so id holds the constant assigned just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
