/*
 * Wraps one inflated schedule-item layout and exposes its button, image, inner layout and
 * class-name text as typed fields. Callers get an instance from inflate, which builds the layout
 * with a LayoutInflater and hands the root to bind, or from bind directly with a root they already
 * hold. bind looks up each required child in a fixed order and either returns a fully populated
 * binding or throws, so no field is null after construction.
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

import com.evrofen.lib.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import appresources.ViewIds;
import appresources.LayoutIds;

public final class AppItemScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RoundImageView ivSchedule;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvClassName;

  private AppItemScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull RoundImageView ivSchedule, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivSchedule = ivSchedule;
    this.layoutContent = layoutContent;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the root are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only uses parent to create matching layout params;
    // attaching happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.app_item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result breaks out with id still naming that
    // view; e.g. btn_add found but iv_schedule not leaves id at ViewIds.iv_schedule, which the
    // message reports.
    missingId: {
      id = ViewIds.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ViewIds.iv_schedule;
      RoundImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AppItemScheduleBinding((ConstraintLayout) rootView, btnAdd, ivSchedule,
          layoutContent, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
