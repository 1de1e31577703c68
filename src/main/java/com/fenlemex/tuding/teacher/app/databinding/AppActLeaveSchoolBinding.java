/*
 * Gives typed access to the views of app_act_leave_school: a button, an EditText, a MyActionBar
 * and two TextViews under a ConstraintLayout root. inflate builds the tree and then hands its root
 * to bind, which can also be used on its own for a tree built elsewhere. bind finds the five
 * children in order and stops at the first absent one, throwing a NullPointerException that
 * carries that view's resource name, so no instance is made with a missing view.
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

import com.evrofen.lib.view.MyActionBar;

import res.ViewIds;
import res.LayoutIds;

/**
 * Binds app_act_leave_school, rooted in a ConstraintLayout; its MyActionBar is the
 * com.evrofen.lib.view class, not the com.evrofen.widget one used by the homework-issue layout.
 */
public final class AppActLeaveSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIssue;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvChoiceClass;

  @NonNull
  public final TextView tvClass;

  private AppActLeaveSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIssue,
      @NonNull EditText etContent, @NonNull MyActionBar myActionBar,
      @NonNull TextView tvChoiceClass, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.etContent = etContent;
    this.myActionBar = myActionBar;
    this.tvChoiceClass = tvChoiceClass;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActLeaveSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActLeaveSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root parent-based layout params and
    // keeps the return value the layout root. addView then runs only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.app_act_leave_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActLeaveSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // btn_issue and et_content are the same id constants the homework-issue binding reads, so
      // which views they resolve to depends only on the tree passed as rootView.
      id = ViewIds.btn_issue;
      Button btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = ViewIds.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = ViewIds.my_action_bar;
      // The view at my_action_bar must be a com.evrofen.lib.view.MyActionBar, or the assignment
      // throws ClassCastException.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_class;
      TextView tvChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceClass == null) {
        break missingId;
      }

      id = ViewIds.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new AppActLeaveSchoolBinding((ConstraintLayout) rootView, btnIssue, etContent,
          myActionBar, tvChoiceClass, tvClass);
    }
    // If tv_class is the absent view, the four lookups before it succeed, id is left holding
    // tv_class, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
