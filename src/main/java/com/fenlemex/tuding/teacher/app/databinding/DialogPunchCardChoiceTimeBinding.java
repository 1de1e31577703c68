/*
 * Binds the date-choice dialog layout, exposing its calendar view, a date text and an enter text
 * as non-null fields. inflate creates the layout and passes its root to bind. bind resolves the
 * three children in order and either builds the binding or throws for the first one absent.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import appresources.ViewIds;
import appresources.LayoutIds;

public final class DialogPunchCardChoiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnter;

  private DialogPunchCardChoiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvDate, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvDate = tvDate;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchCardChoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached and its layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchCardChoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView below does the attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_punch_card_choice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchCardChoiceTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id still naming that
    // view; e.g. calendar_view found and tv_date missing gives a message about tv_date and skips
    // tv_enter.
    missingId: {
      id = ViewIds.calendar_view;
      // The lookup's result is cast by this typed assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the missing-id message.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root cast assumes the top element is a ConstraintLayout.
      return new DialogPunchCardChoiceTimeBinding((ConstraintLayout) rootView, calendarView,
          tvDate, tvEnter);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
