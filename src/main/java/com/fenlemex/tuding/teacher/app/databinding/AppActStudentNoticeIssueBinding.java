/*
 * Wraps the student-notice issuing screen, a ConstraintLayout root with an issue Button, one
 * EditText and six TextViews. Both inflate overloads build the tree and pass it to bind, which
 * finds the eight children in a fixed order. It throws NullPointerException with the resource name
 * of the first one missing. The root is cast and the constructor called only when all eight are
 * present.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppActStudentNoticeIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIssue;

  /**
   * Typed EditText, so a plain TextView under et_content fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvChoiceClass;

  @NonNull
  public final TextView tvChoiceStudent;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvMobilePleaseHolder;

  @NonNull
  public final TextView tvNoticeAlert;

  @NonNull
  public final TextView tvStudent;

  /**
   * Six parameters share the TextView type and are matched only by position. Reordering arguments
   * in bind compiles but attaches the wrong views.
   */
  private AppActStudentNoticeIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIssue, @NonNull EditText etContent, @NonNull TextView tvChoiceClass,
      @NonNull TextView tvChoiceStudent, @NonNull TextView tvClass,
      @NonNull TextView tvMobilePleaseHolder, @NonNull TextView tvNoticeAlert,
      @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.etContent = etContent;
    this.tvChoiceClass = tvChoiceClass;
    this.tvChoiceStudent = tvChoiceStudent;
    this.tvClass = tvClass;
    this.tvMobilePleaseHolder = tvMobilePleaseHolder;
    this.tvNoticeAlert = tvNoticeAlert;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActStudentNoticeIssueBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here; the throw after the labeled block reads it.
    int id;
    missingId: {
      id = ra.ViewIds.btn_issue;
      Button btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = ra.ViewIds.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_choice_class;
      TextView tvChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceClass == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_choice_student;
      TextView tvChoiceStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceStudent == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // Example: if tv_mobile_please_holder and tv_student are both absent, the search stops here
      // and only tv_mobile_please_holder is named.
      id = ra.ViewIds.tv_mobile_please_holder;
      TextView tvMobilePleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePleaseHolder == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_notice_alert;
      TextView tvNoticeAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAlert == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root of another class then throws
      // ClassCastException.
      return new AppActStudentNoticeIssueBinding((ConstraintLayout) rootView, btnIssue, etContent,
          tvChoiceClass, tvChoiceStudent, tvClass, tvMobilePleaseHolder, tvNoticeAlert, tvStudent);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppActStudentNoticeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActStudentNoticeIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. addView attaches when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(ra.LayoutIds.app_act_student_notice_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
