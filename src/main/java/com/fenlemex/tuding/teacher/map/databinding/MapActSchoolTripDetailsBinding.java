/*
 * Binds the view tree of LayoutIds.map_act_school_trip_details to typed fields. The root is a
 * ConstraintLayout holding a MapView, an ExpandableLayout with the ivExpand image, a time row,
 * three TextViews, a RecyclerView and a plain View. Both inflate overloads end in bind. bind
 * resolves every child by id and builds the object only when all nine are present; otherwise it
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding always refers to the views of the single tree it was built from.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.evrofen.lib.view.ExpandableLayout;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapActSchoolTripDetailsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  /**
   * Only a reference to the map view from the com.baidu.mapapi library is held here; nothing in
   * this class calls its lifecycle methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerWarn;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarnTitle;

  @NonNull
  public final View viewHorizontalLine;

  private MapActSchoolTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ImageView ivExpand,
      @NonNull LinearLayoutCompat layoutTime, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerWarn, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvWarnTitle, @NonNull View viewHorizontalLine) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivExpand = ivExpand;
    this.layoutTime = layoutTime;
    this.mapView = mapView;
    this.recyclerWarn = recyclerWarn;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvWarnTitle = tvWarnTitle;
    this.viewHorizontalLine = viewHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActSchoolTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActSchoolTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself, which bind
    // needs. When a parent is given, it still supplies layout params, and the attaching is done by
    // hand below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.map_act_school_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActSchoolTripDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores its id before searching. At a break, id therefore names the view that was
    // not found. The return at the end is the only normal way out of the block.
    missingId: {
      id = ViewIds.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = ViewIds.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = ViewIds.layoutTime;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ViewIds.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.recyclerWarn;
      RecyclerView recyclerWarn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWarn == null) {
        break missingId;
      }

      id = ViewIds.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvWarnTitle;
      TextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      id = ViewIds.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even when every child was found.
      return new MapActSchoolTripDetailsBinding((ConstraintLayout) rootView, expandLayout,
          ivExpand, layoutTime, mapView, recyclerWarn, tvTeacher, tvTime, tvWarnTitle,
          viewHorizontalLine);
    }
    // Example: if expandLayout and ivExpand are found but layoutTime is not, id holds
    // ViewIds.layoutTime, the six later lookups never run, and the message ends with that
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
