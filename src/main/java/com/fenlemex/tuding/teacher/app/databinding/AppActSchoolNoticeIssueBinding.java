/*
 * Wraps the school-notice issuing screen. Its ConstraintLayout root holds an issue Button, two
 * EditText inputs, an action bar, a RecyclerView and six TextViews. Both inflate overloads build
 * the tree and pass it to bind, which looks up the eleven children in a fixed order. It stops at
 * the first one absent and throws NullPointerException with that view's resource name. The root is
 * cast and every view handed to the private constructor only when all are found, so a binding
 * never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evrofen.widget.MyActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppActSchoolNoticeIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIssue;

  /**
   * Both et_ fields are typed EditText, so a plain TextView under either id fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * This MyActionBar is the com.evrofen.widget class. The view found under my_action_bar must be
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Any RecyclerView subclass under recycler_view is accepted; only absence or an unrelated class
   * fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChoiceGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNoticeObject;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and six share the TextView type. Swapping two of them in bind
   * compiles, yet each field is then bound to the wrong view.
   */
  private AppActSchoolNoticeIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIssue, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChoiceGrade, @NonNull TextView tvGrade, @NonNull TextView tvNoticeObject,
      @NonNull TextView tvStudent, @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tvChoiceGrade = tvChoiceGrade;
    this.tvGrade = tvGrade;
    this.tvNoticeObject = tvNoticeObject;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActSchoolNoticeIssueBinding bind(@NonNull View rootView) {
    // The throw after the block reads this, so each assignment must stay ahead of its find call.
    int id;
    missingId: {
      // Example: with et_content and tv_title both absent, the search stops at et_content and only
      // that name is reported. Later ids are never checked.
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

      id = ra.ViewIds.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = ra.ViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ra.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_choice_grade;
      TextView tvChoiceGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceGrade == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_notice_object;
      TextView tvNoticeObject = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeObject == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, so a wrong root type surfaces only after all
      // eleven children were found.
      return new AppActSchoolNoticeIssueBinding((ConstraintLayout) rootView, btnIssue, etContent,
          etTitle, myActionBar, recyclerView, tvChoiceGrade, tvGrade, tvNoticeObject, tvStudent,
          tvTeacher, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppActSchoolNoticeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActSchoolNoticeIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(ra.LayoutIds.app_act_school_notice_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
