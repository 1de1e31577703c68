/*
 * Holds typed references to the views of app_act_home_work_issue: a ConstraintLayout root holding
 * a button, two EditTexts, a MyActionBar, a RecyclerView and three TextViews. inflate creates the
 * tree and then passes its root to bind, and bind can also be called on an existing tree. bind
 * checks the eight children in a fixed order and throws on the first one missing, so a returned
 * instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.widget.MyActionBar;

import res.ViewIds;
import res.LayoutIds;

/**
 * The private constructor means instances come only from bind, and because every field is final,
 * the references stay tied to the one tree they were found in.
 */
public final class AppActHomeWorkIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIssue;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChoiceClass;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvTitle;

  private AppActHomeWorkIssueBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIssue,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChoiceClass,
      @NonNull TextView tvClass, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tvChoiceClass = tvChoiceClass;
    this.tvClass = tvClass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActHomeWorkIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActHomeWorkIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it receives parent-derived layout
    // params, and the returned view is the layout root rather than parent. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(LayoutIds.app_act_home_work_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActHomeWorkIssueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is ever
      // reported per call, even when several are absent.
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

      id = ViewIds.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // This MyActionBar is the com.evrofen.widget class, unlike the one in the leave-school layout;
      // the view at this id must be an instance of it.
      id = ViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      // Unlike the other list ids in these layouts, this one is recycler_view, so code shared with
      // other screens cannot assume the same constant.
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // tv_title is reached only after all seven earlier views were found; if it alone is missing,
      // the message names tv_title.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root of the tree passed in is
      // some other type.
      return new AppActHomeWorkIssueBinding((ConstraintLayout) rootView, btnIssue, etContent,
          etTitle, myActionBar, recyclerView, tvChoiceClass, tvClass, tvTitle);
    }
    // getResourceName turns the numeric id kept in id into its full resource name, so the
    // exception message says which view the layout lacks rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
