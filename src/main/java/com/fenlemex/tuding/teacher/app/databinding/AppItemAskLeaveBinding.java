/*
 * Binds a leave-request list item layout to typed fields: a ConstraintLayout root, fifteen
 * TextViews and two plain Views. inflate creates the tree and passes the root to bind. bind
 * searches for all seventeen children in a fixed order and builds the holder only when every one
 * is present; otherwise it throws, naming the first gap. The private constructor is the only place
 * fields are set, so a binding always refers to the views found in that one bind call.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

/**
 * horizontalLine and viewLine are typed as plain View, so only View methods are available on them
 * without a cast. The other children are TextViews.
 */
public final class AppItemAskLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApproveResult;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNameKey;

  @NonNull
  public final TextView tvContactParent;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveReasonKey;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLeaveTypeKey;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileKey;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order is the contract between bind and this constructor. Each argument lands in the
   * field at the same position.
   */
  private AppItemAskLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull TextView tvAgree, @NonNull TextView tvApplyInfo,
      @NonNull TextView tvApplyTime, @NonNull TextView tvApproveResult,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNameKey,
      @NonNull TextView tvContactParent, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLeaveReasonKey, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvLeaveType, @NonNull TextView tvLeaveTypeKey, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileKey, @NonNull TextView tvRefuse, @NonNull TextView tvTimeKey,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.tvAgree = tvAgree;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTime = tvApplyTime;
    this.tvApproveResult = tvApproveResult;
    this.tvClassName = tvClassName;
    this.tvClassNameKey = tvClassNameKey;
    this.tvContactParent = tvContactParent;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveReasonKey = tvLeaveReasonKey;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveType = tvLeaveType;
    this.tvLeaveTypeKey = tvLeaveTypeKey;
    this.tvMobile = tvMobile;
    this.tvMobileKey = tvMobileKey;
    this.tvRefuse = tvRefuse;
    this.tvTimeKey = tvTimeKey;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAskLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The item root therefore gets no parent-built layout params and is
    // not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAskLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // Passing parent with attachToRoot false makes the parent create the root's layout params but
    // not adopt it. inflate then returns the layout root itself. attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.app_item_ask_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAskLeaveBinding bind(@NonNull View rootView) {

    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ViewIds.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIds.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = ViewIds.tvApplyInfo;
      TextView tvApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInfo == null) {
        break missingId;
      }

      id = ViewIds.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = ViewIds.tvApproveResult;
      TextView tvApproveResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveResult == null) {
        break missingId;
      }

      id = ViewIds.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIds.tvClassNameKey;
      TextView tvClassNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNameKey == null) {
        break missingId;
      }

      id = ViewIds.tvContactParent;
      TextView tvContactParent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactParent == null) {
        break missingId;
      }

      id = ViewIds.tvLeaveReason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = ViewIds.tvLeaveReasonKey;
      TextView tvLeaveReasonKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReasonKey == null) {
        break missingId;
      }

      id = ViewIds.tvLeaveTime;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = ViewIds.tvLeaveType;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = ViewIds.tvLeaveTypeKey;
      TextView tvLeaveTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTypeKey == null) {
        break missingId;
      }

      id = ViewIds.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = ViewIds.tvMobileKey;
      TextView tvMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileKey == null) {
        break missingId;
      }

      id = ViewIds.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = ViewIds.tvTimeKey;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Fifteen of the arguments are TextViews, so swapping two of them would still compile but
      // store views in the wrong fields. The order must match the constructor's parameter list
      // exactly.
      return new AppItemAskLeaveBinding((ConstraintLayout) rootView, horizontalLine, tvAgree,
          tvApplyInfo, tvApplyTime, tvApproveResult, tvClassName, tvClassNameKey, tvContactParent,
          tvLeaveReason, tvLeaveReasonKey, tvLeaveTime, tvLeaveType, tvLeaveTypeKey, tvMobile,
          tvMobileKey, tvRefuse, tvTimeKey, viewLine);
    }
    // id still holds the last lookup's value, so the message names the first absent child in
    // lookup order. For example, with tvApplyTime and tvRefuse both missing, only tvApplyTime's
    // resource is reported. getResourceName throws Resources.NotFoundException for an id with no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
