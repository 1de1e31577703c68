/*
 * Binds a leave-request skeleton layout to typed fields. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind finds eleven required child views and stores
 * them, with the ConstraintLayout root, in an immutable holder. Both paths end in the private
 * constructor, so every field is set once and never null. A missing child ends in an exception
 * that names it, and no partly filled binding is returned.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class AppFragAskLeaveSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View skeletonAgree;

  @NonNull
  public final View skeletonApplyInfo;

  @NonNull
  public final View skeletonClassNameKey;

  @NonNull
  public final View skeletonContactParent;

  @NonNull
  public final View skeletonLeaveReasonKey;

  @NonNull
  public final View skeletonLeaveType;

  @NonNull
  public final View skeletonMobileKey;

  @NonNull
  public final View skeletonRefuse;

  @NonNull
  public final View skeletonTime;

  @NonNull
  public final View skeletonViewLine;

  /**
   * Only bind calls this, after it has checked each view for null, so the NonNull markers on the
   * fields hold.
   */
  private AppFragAskLeaveSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull View skeletonAgree, @NonNull View skeletonApplyInfo,
      @NonNull View skeletonClassNameKey, @NonNull View skeletonContactParent,
      @NonNull View skeletonLeaveReasonKey, @NonNull View skeletonLeaveType,
      @NonNull View skeletonMobileKey, @NonNull View skeletonRefuse, @NonNull View skeletonTime,
      @NonNull View skeletonViewLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.skeletonAgree = skeletonAgree;
    this.skeletonApplyInfo = skeletonApplyInfo;
    this.skeletonClassNameKey = skeletonClassNameKey;
    this.skeletonContactParent = skeletonContactParent;
    this.skeletonLeaveReasonKey = skeletonLeaveReasonKey;
    this.skeletonLeaveType = skeletonLeaveType;
    this.skeletonMobileKey = skeletonMobileKey;
    this.skeletonRefuse = skeletonRefuse;
    this.skeletonTime = skeletonTime;
    this.skeletonViewLine = skeletonViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragAskLeaveSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's own layout
    // attributes are dropped and the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragAskLeaveSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // Inflating against parent with attachToRoot false lets the parent build the root's layout
    // params without adding it. This also keeps the return value the layout root, not the parent,
    // which is what bind needs. If attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(LayoutIds.app_frag_ask_leave_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragAskLeaveSkeletonBinding bind(@NonNull View rootView) {

    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ViewIds.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIds.skeletonAgree;
      View skeletonAgree = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAgree == null) {
        break missingId;
      }

      id = ViewIds.skeletonApplyInfo;
      View skeletonApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (skeletonApplyInfo == null) {
        break missingId;
      }

      id = ViewIds.skeletonClassNameKey;
      View skeletonClassNameKey = ViewBindings.findChildViewById(rootView, id);
      if (skeletonClassNameKey == null) {
        break missingId;
      }

      id = ViewIds.skeletonContactParent;
      View skeletonContactParent = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContactParent == null) {
        break missingId;
      }

      id = ViewIds.skeletonLeaveReasonKey;
      View skeletonLeaveReasonKey = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLeaveReasonKey == null) {
        break missingId;
      }

      id = ViewIds.skeletonLeaveType;
      View skeletonLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLeaveType == null) {
        break missingId;
      }

      id = ViewIds.skeletonMobileKey;
      View skeletonMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMobileKey == null) {
        break missingId;
      }

      id = ViewIds.skeletonRefuse;
      View skeletonRefuse = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRefuse == null) {
        break missingId;
      }

      id = ViewIds.skeletonTime;
      View skeletonTime = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTime == null) {
        break missingId;
      }

      id = ViewIds.skeletonViewLine;
      View skeletonViewLine = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewLine == null) {
        break missingId;
      }

      return new AppFragAskLeaveSkeletonBinding((ConstraintLayout) rootView, horizontalLine,
          skeletonAgree, skeletonApplyInfo, skeletonClassNameKey, skeletonContactParent,
          skeletonLeaveReasonKey, skeletonLeaveType, skeletonMobileKey, skeletonRefuse, skeletonTime,
          skeletonViewLine);
    }
    // id still holds the value set just before the failed lookup, so only the first absent view in
    // lookup order is named. For example, if skeletonAgree and skeletonTime are both absent, the
    // message names skeletonAgree's resource. getResourceName throws Resources.NotFoundException
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
