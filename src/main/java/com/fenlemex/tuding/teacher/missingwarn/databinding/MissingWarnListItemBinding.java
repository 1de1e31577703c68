/*
 * Turns the missing_warn_list_item layout, whose root is a ConstraintLayout, into one object that
 * holds its child image, text and divider views. inflate builds the view tree from
 * LayoutConfig.missing_warn_list_item and passes the root to bind. bind looks up each TitleConfig
 * ID in order and either builds the binding or throws on the first one that is absent.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.TextViewDrawable;
import com.evrofen.widget.RoundImageView;

import mb.LayoutConfig;
import mb.TitleConfig;

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * that was found under the root.
 */
public final class MissingWarnListItemBinding implements ViewBinding {
  /**
   * This is the View given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivChild;

  @NonNull
  public final TextView tvChildAge;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvCloseWarn;

  /**
   * tvMissingAddress, tvMissingMsg and tvMissingTime are typed TextViewDrawable, so bind needs
   * that class or a subclass at each of their IDs.
   */
  @NonNull
  public final TextViewDrawable tvMissingAddress;

  @NonNull
  public final TextViewDrawable tvMissingMsg;

  @NonNull
  public final TextViewDrawable tvMissingTime;

  @NonNull
  public final TextView tvReedit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  /**
   * This field is typed as a plain View, so any kind of view at view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private MissingWarnListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivChild, @NonNull TextView tvChildAge,
      @NonNull TextView tvChildName, @NonNull TextView tvCloseWarn,
      @NonNull TextViewDrawable tvMissingAddress, @NonNull TextViewDrawable tvMissingMsg,
      @NonNull TextViewDrawable tvMissingTime, @NonNull TextView tvReedit,
      @NonNull TextView tvResult, @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivChild = ivChild;
    this.tvChildAge = tvChildAge;
    this.tvChildName = tvChildName;
    this.tvCloseWarn = tvCloseWarn;
    this.tvMissingAddress = tvMissingAddress;
    this.tvMissingMsg = tvMissingMsg;
    this.tvMissingTime = tvMissingTime;
    this.tvReedit = tvReedit;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingWarnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater gets the parent only to build
   * layout params, and attachToRoot is false so it returns the item's own root for bind.
   */
  @NonNull
  public static MissingWarnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutConfig.missing_warn_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingWarnListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of the block with id still set to its ID; if tv_child_age and
    // tv_status are both absent, tv_child_age is reported because it is checked earlier.
    missingId: {
      id = TitleConfig.iv_child;
      RoundImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_age;
      TextView tvChildAge = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = TitleConfig.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = TitleConfig.tv_close_warn;
      TextView tvCloseWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseWarn == null) {
        break missingId;
      }

      id = TitleConfig.tv_missing_address;
      TextViewDrawable tvMissingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingAddress == null) {
        break missingId;
      }

      id = TitleConfig.tv_missing_msg;
      TextViewDrawable tvMissingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingMsg == null) {
        break missingId;
      }

      id = TitleConfig.tv_missing_time;
      TextViewDrawable tvMissingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingTime == null) {
        break missingId;
      }

      id = TitleConfig.tv_reedit;
      TextView tvReedit = ViewBindings.findChildViewById(rootView, id);
      if (tvReedit == null) {
        break missingId;
      }

      id = TitleConfig.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = TitleConfig.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = TitleConfig.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eleven children are found; a root of
      // another type then throws ClassCastException.
      return new MissingWarnListItemBinding((ConstraintLayout) rootView, ivChild, tvChildAge,
          tvChildName, tvCloseWarn, tvMissingAddress, tvMissingMsg, tvMissingTime, tvReedit,
          tvResult, tvStatus, viewLine);
    }
    // Resolves the failed ID to its resource name for the message; an ID these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
