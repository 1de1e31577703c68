/*
 * Binds three AppCompatTextViews of layout app_item_push_card_student_skip under a
 * ConstraintLayout root. Both inflate overloads lead to bind, which resolves tv_count,
 * tv_push_card_time and tv_skip_time in that order and constructs the binding only when all three
 * are present. The first absent one is named in a NullPointerException.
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

import com.fenlemex.tuding.teacher.app.R;

public final class AppItemPushCardStudentSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvPushCardTime;

  @NonNull
  public final AppCompatTextView tvSkipTime;

  private AppItemPushCardStudentSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvPushCardTime,
      @NonNull AppCompatTextView tvSkipTime) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvPushCardTime = tvPushCardTime;
    this.tvSkipTime = tvSkipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPushCardStudentSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPushCardStudentSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_push_card_student_skip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPushCardStudentSkipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break here jumps past the return to the throw, leaving id set to the lookup that returned
    // null.
    missingId: {
      id = R.id.tv_count;
      // The unchecked cast means that a view under tv_count that is not an AppCompatTextView
      // throws ClassCastException here, not the missing-ID error.
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_push_card_time;
      AppCompatTextView tvPushCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCardTime == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      AppCompatTextView tvSkipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTime == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a missing view is reported before a wrong
      // root type.
      return new AppItemPushCardStudentSkipBinding((ConstraintLayout) rootView, tvCount,
          tvPushCardTime, tvSkipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
