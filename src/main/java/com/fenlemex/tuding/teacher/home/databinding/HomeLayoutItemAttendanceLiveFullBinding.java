/*
 * Binds home_layout_item_attendance_live_full, whose root is a ShadowLayout holding an
 * ExpandableLayout, a ConstraintLayout, a RecyclerView and three TextViews. inflate builds the
 * tree, attaches it to parent if asked, and passes the root to bind. bind looks each child up by
 * ID in field order. It either returns a binding with every field non-null or throws
 * NullPointerException naming the first ID not found.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrofen.lib.view.ExpandableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.HomeViewIds;
import res.HomeLayoutIds;

public final class HomeLayoutItemAttendanceLiveFullBinding implements ViewBinding {
  /**
   * The ShadowLayout root that getRoot returns; bind casts to it only after every child has been
   * found.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTypeTitle;

  private HomeLayoutItemAttendanceLiveFullBinding(@NonNull ShadowLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ConstraintLayout layoutDetails,
      @NonNull RecyclerView recyclerViewClass, @NonNull TextView tvCount,
      @NonNull TextView tvExpand, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.layoutDetails = layoutDetails;
    this.recyclerViewClass = recyclerViewClass;
    this.tvCount = tvCount;
    this.tvExpand = tvExpand;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs the layout parameters here; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(HomeLayoutIds.home_layout_item_attendance_live_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemAttendanceLiveFullBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the error path with id holding the ID that was
    // just searched.
    missingId: {
      id = HomeViewIds.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = HomeViewIds.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      // This RecyclerView is found through the recyclerViewClass ID, not the recyclerView ID that
      // other bindings in this package use.
      id = HomeViewIds.recyclerViewClass;
      RecyclerView recyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = HomeViewIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = HomeViewIds.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = HomeViewIds.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout throws ClassCastException here, after all lookups have
      // passed.
      return new HomeLayoutItemAttendanceLiveFullBinding((ShadowLayout) rootView, expandLayout,
          layoutDetails, recyclerViewClass, tvCount, tvExpand, tvTypeTitle);
    }
    // Resolves the missing ID to its resource name for the error message; for example, when
    // tvExpand is absent the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
