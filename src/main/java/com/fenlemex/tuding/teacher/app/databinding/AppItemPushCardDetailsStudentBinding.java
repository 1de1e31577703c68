/*
 * Binds three views of layout app_item_push_card_details_student under a ConstraintLayout root: a
 * com.evrofen.lib.view.RoundImageView, an AppCompatTextView and a plain View. bind looks them up
 * in that order and only builds the binding when all three exist. Otherwise it throws
 * NullPointerException with the first missing ID's resource name.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.RoundImageView;
import com.fenlemex.tuding.teacher.app.R;

public final class AppItemPushCardDetailsStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final View viewLine;

  private AppItemPushCardDetailsStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatTextView tvStudentName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvStudentName = tvStudentName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPushCardDetailsStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPushCardDetailsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.app_item_push_card_details_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPushCardDetailsStudentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Expects com.evrofen.lib.view.RoundImageView in the layout. A view of another class throws
      // ClassCastException at this assignment.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so view_line accepts any view class and fails only when absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached once iv_avatar, tv_student_name and view_line are all found. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new AppItemPushCardDetailsStudentBinding((ConstraintLayout) rootView, ivAvatar,
          tvStudentName, viewLine);
    }
    // id names the lookup that broke out, so with only view_line absent the message ends in
    // id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
