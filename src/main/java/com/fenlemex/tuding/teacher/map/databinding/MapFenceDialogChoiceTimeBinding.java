/*
 * Binds LayoutIds.map_fence_dialog_choice_time to a ConstraintLayout root holding two WheelViews
 * from com.contrarywind (hour and min), a LinearLayout named llTimeParent and three TextViews.
 * inflate creates the tree and hands its root to bind. bind looks up the six children in field
 * order and returns a binding only when all are present; otherwise it throws with the first
 * missing id. The class stores only the view references and keeps no selected-time state of its
 * own.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapFenceDialogChoiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llTimeParent;

  @NonNull
  public final WheelView min;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private MapFenceDialogChoiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView hour, @NonNull LinearLayout llTimeParent, @NonNull WheelView min,
      @NonNull TextView tvCancel, @NonNull TextView tvEnter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hour = hour;
    this.llTimeParent = llTimeParent;
    this.min = min;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFenceDialogChoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFenceDialogChoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind receives the layout root. The manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.map_fence_dialog_choice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFenceDialogChoiceTimeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookup order is hour, llTimeParent, min, then the three texts. That order decides which id
      // is reported when more than one is missing.
      id = ViewIds.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = ViewIds.llTimeParent;
      LinearLayout llTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (llTimeParent == null) {
        break missingId;
      }

      id = ViewIds.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // This class uses ViewIds.tv_cancel, while MapDialogChoiceTimeBinding and
      // MapDialogChoiceWeekBinding use ViewIds.tvCancel for their cancel fields.
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MapFenceDialogChoiceTimeBinding((ConstraintLayout) rootView, hour, llTimeParent,
          min, tvCancel, tvEnter, tvTitle);
    }
    // Example: a root holding hour and llTimeParent but no min view throws after the third lookup,
    // naming min's resource, and the text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
