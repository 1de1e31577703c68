/*
 * Provides typed fields for the views of app_act_schedule_add: a button, a RecyclerView and three
 * TextViews under a ConstraintLayout root. inflate builds the tree and hands the root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up the five children in order
 * and throws a NullPointerException naming the first missing one, so a returned binding has every
 * field set.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

/**
 * Constructed only through bind, since the constructor is private; the final fields keep pointing
 * at the views of the tree that was bound.
 */
public final class AppActScheduleAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvChoiceClass;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvTips;

  private AppActScheduleAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
      @NonNull RecyclerView recyclerViewImg, @NonNull TextView tvChoiceClass,
      @NonNull TextView tvClass, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.recyclerViewImg = recyclerViewImg;
    this.tvChoiceClass = tvChoiceClass;
    this.tvClass = tvClass;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params, and
    // addView then runs only when asked; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.app_act_schedule_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActScheduleAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both btn_enter and tv_tips are absent, only
      // btn_enter is reported.
      id = ViewIds.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = ViewIds.recyclerView_img;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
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

      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AppActScheduleAddBinding((ConstraintLayout) rootView, btnEnter, recyclerViewImg,
          tvChoiceClass, tvClass, tvTips);
    }
    // If tv_tips alone is missing, the four lookups before it pass, id holds tv_tips, and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
