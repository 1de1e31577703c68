/*
 * Wraps the schedule-details layout, a ConstraintLayout root holding a reload Button and a
 * RoundImageView. Both inflate overloads build the view tree and hand it to bind, which finds the
 * two children beneath the root and keeps them with it. If a child is missing, bind throws
 * NullPointerException naming that id.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.lib.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppActScheduleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final RoundImageView ivImage;

  private AppActScheduleDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReload,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActScheduleDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after an early break out of the labeled block, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = ra.ViewIds.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = ra.ViewIds.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported ahead of any
      // ClassCastException.
      return new AppActScheduleDetailsBinding((ConstraintLayout) rootView, btnReload, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppActScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(ra.LayoutIds.app_act_schedule_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
