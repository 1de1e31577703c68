/*
 * Binds the home_layout_item_student layout: a ConstraintLayout root and two TextViews. inflate
 * creates the layout and calls bind, and bind can also be used on an existing root. bind finds the
 * two TextViews by id, and it exposes the root a second time as layoutItem.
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

import resources.HomeViewIds;
import resources.HomeLayoutIds;

public final class HomeLayoutItemStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind sets it to the root itself, so layoutItem and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStudentName;

  private HomeLayoutItemStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvClassName,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvClassName = tvClassName;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root even when a parent is
    // given. The parent only supplies layout params.
    View root = inflater.inflate(HomeLayoutIds.home_layout_item_student, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing view could be reported.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = HomeViewIds.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = HomeViewIds.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutItem.
      return new HomeLayoutItemStudentBinding((ConstraintLayout) rootView, layoutItem, tvClassName,
          tvStudentName);
    }
    // id still holds the lookup that failed, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
