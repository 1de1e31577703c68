/*
 * Binds the map_act_custom_period layout, which holds a save button, an action bar and four text
 * views, to final fields. inflate hands its root to bind. bind resolves each child by id in field
 * order and constructs the binding only if all six are found; otherwise it throws a
 * NullPointerException naming the first id it could not resolve. bind also casts the root to
 * ConstraintLayout, so a layout with another root type fails there.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.lib.view.MyActionBar;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot exposes the root ConstraintLayout, and the six child views are public final fields.
 */
public final class MapActCustomPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvEndKey;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartKey;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private MapActCustomPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvEndKey, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartKey, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.myActionBar = myActionBar;
    this.tvEndKey = tvEndKey;
    this.tvEndTime = tvEndTime;
    this.tvStartKey = tvStartKey;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActCustomPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MapActCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent,
    // and the explicit addView does the attaching.
    View root = inflater.inflate(LayoutIds.map_act_custom_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActCustomPeriodBinding bind(@NonNull View rootView) {
    // Starts as the id of btn_save and is overwritten before each lookup. Whatever it holds at a
    // break is the id reported as missing.
    int id;
    missingId: {
      id = ViewIds.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.tv_end_key;
      TextView tvEndKey = ViewBindings.findChildViewById(rootView, id);
      if (tvEndKey == null) {
        break missingId;
      }

      id = ViewIds.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = ViewIds.tv_start_key;
      TextView tvStartKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartKey == null) {
        break missingId;
      }

      id = ViewIds.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new MapActCustomPeriodBinding((ConstraintLayout) rootView, btnSave, myActionBar,
          tvEndKey, tvEndTime, tvStartKey, tvStartTime);
    }
    // Looks up the resource name of the failed id for the exception message. This throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
