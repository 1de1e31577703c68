/*
 * Binds the map_act_fence_add layout, which combines a MapView, an ExpandableLayout, an ImageView,
 * a title EditText, a submit button and several text views, to final fields. Both inflate
 * overloads end in bind. bind resolves each child by its ViewIds constant in field order and calls
 * the private constructor only after every lookup has succeeded. A missing id stops the lookups
 * and raises a NullPointerException carrying that id's resource name. A root that is not a
 * ConstraintLayout fails at the cast in bind.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;
import com.evrofen.lib.view.ExpandableLayout;
import com.evrofen.lib.view.MyActionBar;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All view fields are public and final and are set once from the views bind found. The root is
 * reached only through getRoot.
 */
public final class MapActFenceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etTitle;

  /**
   * Typed as the com.evrofen.lib.view ExpandableLayout, so the view under the expand id must be
   * that class. Any other type throws ClassCastException during bind.
   */
  @NonNull
  public final ExpandableLayout expand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Kept only as a reference. The binding makes no calls on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodKey;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTitleKey;

  /**
   * Private. It takes views that bind has already checked for null and only stores them.
   */
  private MapActFenceAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etTitle, @NonNull ExpandableLayout expand, @NonNull ImageView ivExpand,
      @NonNull ConstraintLayout layoutInfo, @NonNull MapView mapView, @NonNull MyActionBar myActionBar,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodKey, @NonNull TextView tvSearch,
      @NonNull TextView tvTime, @NonNull TextView tvTimeKey, @NonNull TextView tvTitleKey) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTitle = etTitle;
    this.expand = expand;
    this.ivExpand = ivExpand;
    this.layoutInfo = layoutInfo;
    this.mapView = mapView;
    this.myActionBar = myActionBar;
    this.tvPeriod = tvPeriod;
    this.tvPeriodKey = tvPeriodKey;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvTimeKey = tvTimeKey;
    this.tvTitleKey = tvTitleKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActFenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a parent is required whenever
   * attaching is requested.
   */
  @NonNull
  public static MapActFenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can build suitable layout params. Attaching is
    // done separately below, so root is always this layout's own root view.
    View root = inflater.inflate(LayoutIds.map_act_fence_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActFenceAddBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up. After any break it identifies the missing view;
    // for example, if btn_submit and et_title resolve but expand does not, it holds
    // ViewIds.expand.
    int id;
    missingId: {
      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = ViewIds.expand;
      // Like every lookup here, a null result means no child with this id exists, and the break
      // below skips the rest of the lookups.
      ExpandableLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = ViewIds.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = ViewIds.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ViewIds.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = ViewIds.tv_period_key;
      TextView tvPeriodKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodKey == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = ViewIds.tv_title_key;
      TextView tvTitleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKey == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups have returned views. The root cast then
      // requires the layout root to be a ConstraintLayout.
      return new MapActFenceAddBinding((ConstraintLayout) rootView, btnSubmit, etTitle, expand,
          ivExpand, layoutInfo, mapView, myActionBar, tvPeriod, tvPeriodKey, tvSearch, tvTime,
          tvTimeKey, tvTitleKey);
    }
    // Turns the failed id into its package:type/name form so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
