/*
 * Collects the views of app_act_push_card_issue, a NestedScrollView holding a button, two
 * EditTexts, a RecyclerView and ten TextViews, into final fields. inflate builds the tree and
 * passes the root to bind, which can also be called alone. bind performs thirteen lookups in a
 * fixed order, stops at the first that returns null and throws a NullPointerException with that
 * view's resource name. Only when all succeed does it cast the root and build the instance, so no
 * field is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

/**
 * Four TextView pairs follow the same pattern, a tv_choice_ view beside a plain tv_ view, for
 * class, start time, end time and frequency; each one is a separate required view.
 */
public final class AppActPushCardIssueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnIssue;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChoiceClass;

  @NonNull
  public final TextView tvChoiceEndTime;

  @NonNull
  public final TextView tvChoiceFrequency;

  @NonNull
  public final TextView tvChoiceStartTime;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in the same order as the lookups in bind, so adding a view means changing the
   * fields, this signature and the call in bind together.
   */
  private AppActPushCardIssueBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnIssue, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChoiceClass,
      @NonNull TextView tvChoiceEndTime, @NonNull TextView tvChoiceFrequency,
      @NonNull TextView tvChoiceStartTime, @NonNull TextView tvClass, @NonNull TextView tvEndTime,
      @NonNull TextView tvFrequency, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.recyclerView = recyclerView;
    this.tvChoiceClass = tvChoiceClass;
    this.tvChoiceEndTime = tvChoiceEndTime;
    this.tvChoiceFrequency = tvChoiceFrequency;
    this.tvChoiceStartTime = tvChoiceStartTime;
    this.tvClass = tvClass;
    this.tvEndTime = tvEndTime;
    this.tvFrequency = tvFrequency;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActPushCardIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActPushCardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // inflating against parent without attaching still gives the root parent-based layout params.
    View root = inflater.inflate(LayoutIds.app_act_push_card_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActPushCardIssueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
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

      // This list's id is recyclerView, not the recycler_view id read by the homework-issue
      // binding, so the two constants are not interchangeable.
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_class;
      TextView tvChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceClass == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_end_time;
      TextView tvChoiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceEndTime == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_frequency;
      TextView tvChoiceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceFrequency == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_start_time;
      TextView tvChoiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceStartTime == null) {
        break missingId;
      }

      id = ViewIds.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = ViewIds.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = ViewIds.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = ViewIds.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Last of the thirteen lookups, reached only when every earlier one found its view.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even though every child
      // was found.
      return new AppActPushCardIssueBinding((NestedScrollView) rootView, btnIssue, etContent,
          etTitle, recyclerView, tvChoiceClass, tvChoiceEndTime, tvChoiceFrequency,
          tvChoiceStartTime, tvClass, tvEndTime, tvFrequency, tvStartTime, tvTitle);
    }
    // For example, if tv_frequency is the first view missing, the ten lookups before it passed, id
    // holds tv_frequency, and tv_start_time and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
