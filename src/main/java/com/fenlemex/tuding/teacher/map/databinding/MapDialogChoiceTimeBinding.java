/*
 * Binds LayoutIds.map_dialog_choice_time to a ConstraintLayout root holding a CalendarView from
 * com.haibin.calendarview and two TextViews, tvCancel and tvEnter. inflate creates the tree and
 * passes its root to bind. bind needs all three children to return a binding and otherwise throws,
 * naming the first id it could not find.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapDialogChoiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  private MapDialogChoiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvCancel, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogChoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogChoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater itself. addView below runs only on
    // request and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.map_dialog_choice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogChoiceTimeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The id styles are mixed: tvCancel is found by ViewIds.tvCancel, but tvEnter by
      // ViewIds.tv_enter.
      id = ViewIds.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new MapDialogChoiceTimeBinding((ConstraintLayout) rootView, calendarView, tvCancel,
          tvEnter);
    }
    // Example: a root holding calendarView and tvCancel but no tv_enter view throws after the
    // third lookup, with tv_enter's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
