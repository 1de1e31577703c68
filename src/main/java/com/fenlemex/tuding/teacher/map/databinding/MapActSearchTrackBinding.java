/*
 * Binds LayoutIds.map_act_search_track to typed fields under a ConstraintLayout root: a
 * MyActionBar, a MapView, an ExpandableLayout with its ivExpand image, the recyclerTrack
 * RecyclerView, four TextViews and a plain View. Both inflate overloads produce the root tree and
 * pass it to bind. bind runs ten id lookups in field order. It returns a binding only if all ten
 * succeed and otherwise throws with the name of the first missing id. Several id constants here
 * are the same ones MapActSchoolTripDetailsBinding uses, but each lookup searches only this root.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.evrofen.lib.view.ExpandableLayout;
import com.evrofen.widget.MyActionBar;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapActSearchTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerTrack;

  @NonNull
  public final TextView tvChoiceTime;

  @NonNull
  public final TextView tvSearchStudent;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewHorizontalLine;

  private MapActSearchTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ImageView ivExpand,
      @NonNull MapView mapView, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView recyclerTrack, @NonNull TextView tvChoiceTime,
      @NonNull TextView tvSearchStudent, @NonNull TextView tvStudentName, @NonNull TextView tvTime,
      @NonNull View viewHorizontalLine) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivExpand = ivExpand;
    this.mapView = mapView;
    this.myActionBar = myActionBar;
    this.recyclerTrack = recyclerTrack;
    this.tvChoiceTime = tvChoiceTime;
    this.tvSearchStudent = tvSearchStudent;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
    this.viewHorizontalLine = viewHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActSearchTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActSearchTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Attaching, when
    // asked for, happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.map_act_search_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActSearchTrackBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // ViewIds.expandLayout, mapView, tvTime and viewHorizontalLine also appear in
      // MapActSchoolTripDetailsBinding. Because findChildViewById is scoped to this rootView, the
      // shared constants resolve to this tree's views.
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

      id = ViewIds.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerTrack;
      RecyclerView recyclerTrack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrack == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceTime;
      TextView tvChoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTime == null) {
        break missingId;
      }

      id = ViewIds.tvSearchStudent;
      TextView tvSearchStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStudent == null) {
        break missingId;
      }

      id = ViewIds.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the rootView field
      // and the getRoot return type.
      return new MapActSearchTrackBinding((ConstraintLayout) rootView, expandLayout, ivExpand,
          mapView, myActionBar, recyclerTrack, tvChoiceTime, tvSearchStudent, tvStudentName, tvTime,
          viewHorizontalLine);
    }
    // Example: with expandLayout, ivExpand and mapView present but myActionBar absent, the fourth
    // lookup breaks, the six later views are never searched, and the exception names
    // ViewIds.myActionBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
