/*
 * Binds four views of layout app_item_skeleton under a ConstraintLayout root, each typed only as
 * View. The inflate overloads produce the root and hand it to bind, which resolves skeleton_class,
 * skeleton_time, skeleton_title and skeleton_view_count in that order and calls the private
 * constructor once all four exist. The first absent ID ends bind with a NullPointerException
 * carrying its resource name.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlemex.tuding.teacher.app.R;

public final class AppItemHomeWorkSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View skeletonClass;

  @NonNull
  public final View skeletonTime;

  @NonNull
  public final View skeletonTitle;

  @NonNull
  public final View skeletonViewCount;

  private AppItemHomeWorkSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonClass, @NonNull View skeletonTime, @NonNull View skeletonTitle,
      @NonNull View skeletonViewCount) {
    this.rootView = rootView;
    this.skeletonClass = skeletonClass;
    this.skeletonTime = skeletonTime;
    this.skeletonTitle = skeletonTitle;
    this.skeletonViewCount = skeletonViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeWorkSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params from the file are
    // not applied by this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeWorkSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_work_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeWorkSkeletonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break in this block skips the return and lands on the throw, with id left at the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.skeleton_class;
      // Because the field type is plain View, any view class under this ID is accepted, and only
      // its absence fails.
      View skeletonClass = ViewBindings.findChildViewById(rootView, id);
      if (skeletonClass == null) {
        break missingId;
      }

      id = R.id.skeleton_time;
      View skeletonTime = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTime == null) {
        break missingId;
      }

      id = R.id.skeleton_title;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = R.id.skeleton_view_count;
      View skeletonViewCount = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewCount == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a ConstraintLayout, but
      // only after all four IDs were found.
      return new AppItemHomeWorkSkeletonBinding((ConstraintLayout) rootView, skeletonClass,
          skeletonTime, skeletonTitle, skeletonViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
