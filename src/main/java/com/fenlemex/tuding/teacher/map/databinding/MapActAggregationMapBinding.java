/*
 * Binds the views of the map_act_aggregation_map layout to final, typed fields so callers can
 * reach each child view without repeated lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every child by its ViewIds constant and calls the private
 * constructor only after all of them are found, so an instance never holds a null view. A layout
 * that lacks any of these ids makes bind throw a NullPointerException naming the first missing id.
 * The root must also be a ConstraintLayout, because bind casts it to that type.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.evrofen.lib.view.MyActionBar;
import com.evrofen.widget.RoundImageView;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every view field is
 * public and final and is fixed once in the constructor.
 */
public final class MapActAggregationMapBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. Callers reach it only through getRoot, which returns
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivLocateClose;

  @NonNull
  public final ImageView ivMapFence;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final RoundImageView ivStudentAvatar;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final NestedScrollView layoutScrollList;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchList;

  /**
   * Stored like the other views. The binding only keeps the reference and makes no calls on the
   * map view itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final MyActionBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvGoTo;

  @NonNull
  public final TextView tvInlineCount;

  @NonNull
  public final TextView tvLocateType;

  @NonNull
  public final TextView tvPowerRate;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrack;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references and does no checks of its own.
   */
  private MapActAggregationMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSearch, @NonNull View horizontalLine, @NonNull ImageView ivLocateClose,
      @NonNull ImageView ivMapFence, @NonNull ImageView ivMapType, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSearchClose, @NonNull ImageView ivSignal,
      @NonNull RoundImageView ivStudentAvatar, @NonNull LinearLayout layoutEdit,
      @NonNull ConstraintLayout layoutLocation, @NonNull NestedScrollView layoutScrollList,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutSearchList,
      @NonNull MapView mapView, @NonNull RecyclerView rvSearchList, @NonNull MyActionBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvDeviceCount, @NonNull TextView tvGoTo,
      @NonNull TextView tvInlineCount, @NonNull TextView tvLocateType, @NonNull TextView tvPowerRate,
      @NonNull TextView tvStudentName, @NonNull TextView tvTime, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.horizontalLine = horizontalLine;
    this.ivLocateClose = ivLocateClose;
    this.ivMapFence = ivMapFence;
    this.ivMapType = ivMapType;
    this.ivRefresh = ivRefresh;
    this.ivSearchClose = ivSearchClose;
    this.ivSignal = ivSignal;
    this.ivStudentAvatar = ivStudentAvatar;
    this.layoutEdit = layoutEdit;
    this.layoutLocation = layoutLocation;
    this.layoutScrollList = layoutScrollList;
    this.layoutSearch = layoutSearch;
    this.layoutSearchList = layoutSearchList;
    this.mapView = mapView;
    this.rvSearchList = rvSearchList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDeviceCount = tvDeviceCount;
    this.tvGoTo = tvGoTo;
    this.tvInlineCount = tvInlineCount;
    this.tvLocateType = tvLocateType;
    this.tvPowerRate = tvPowerRate;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * The work is passed to the three-argument overload.
   */
  @NonNull
  public static MapActAggregationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced for addView
   * when the flag is true.
   */
  @NonNull
  public static MapActAggregationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false for attach lets LayoutInflater build layout params that
    // suit parent. Attaching is left to the explicit addView below, so the view returned here is
    // the layout's own root, and that is what bind receives.
    View root = inflater.inflate(LayoutIds.map_act_aggregation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checks, so a layout missing a required view fails here at inflation
    // time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere. Lookups run in field order and stop at the
   * first null.
   */
  @NonNull
  public static MapActAggregationMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each break leaves the block at once and skips the constructor; reaching the return means
    // every lookup succeeded. For example, if btn_search is found but et_search is not, id equals
    // ViewIds.et_search when the second break fires, and the exception names that resource.
    missingId: {
      id = ViewIds.btn_search;
      // findChildViewById returns null when no child with this id exists. Its generic result is
      // assigned straight to Button, so a view of another type under this id throws
      // ClassCastException here instead of yielding null.
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ViewIds.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIds.iv_locate_close;
      ImageView ivLocateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateClose == null) {
        break missingId;
      }

      id = ViewIds.iv_map_fence;
      ImageView ivMapFence = ViewBindings.findChildViewById(rootView, id);
      if (ivMapFence == null) {
        break missingId;
      }

      id = ViewIds.iv_map_type;
      ImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
      if (ivMapType == null) {
        break missingId;
      }

      id = ViewIds.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = ViewIds.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = ViewIds.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = ViewIds.iv_student_avatar;
      RoundImageView ivStudentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentAvatar == null) {
        break missingId;
      }

      id = ViewIds.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = ViewIds.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = ViewIds.layout_scroll_list;
      NestedScrollView layoutScrollList = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollList == null) {
        break missingId;
      }

      id = ViewIds.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = ViewIds.layout_search_list;
      ConstraintLayout layoutSearchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchList == null) {
        break missingId;
      }

      id = ViewIds.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      MyActionBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = ViewIds.tv_go_to;
      TextView tvGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTo == null) {
        break missingId;
      }

      id = ViewIds.tv_inline_count;
      TextView tvInlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineCount == null) {
        break missingId;
      }

      id = ViewIds.tv_locate_type;
      TextView tvLocateType = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateType == null) {
        break missingId;
      }

      id = ViewIds.tv_power_rate;
      TextView tvPowerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerRate == null) {
        break missingId;
      }

      id = ViewIds.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all child lookups have passed.
      return new MapActAggregationMapBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          horizontalLine, ivLocateClose, ivMapFence, ivMapType, ivRefresh, ivSearchClose, ivSignal,
          ivStudentAvatar, layoutEdit, layoutLocation, layoutScrollList, layoutSearch,
          layoutSearchList, mapView, rvSearchList, titleBar, tvAddress, tvDeviceCount, tvGoTo,
          tvInlineCount, tvLocateType, tvPowerRate, tvStudentName, tvTime, tvTrack);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, and its message tells which
    // id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
