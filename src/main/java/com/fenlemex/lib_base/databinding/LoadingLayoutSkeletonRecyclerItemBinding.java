/*
 * Gives typed access to the placeholder views of loading_layout_skeleton_recycler_item under a
 * root LinearLayout. Either inflate overload inflates that layout and passes the root to bind,
 * which can also wrap a root inflated elsewhere. bind resolves nine children in field order, from
 * tv_warning to v_skeleton_view_line, and calls the private constructor only when all nine are
 * found, so no field of a built instance is null. Eight of the nine are held as plain View,
 * whatever their class in the layout.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class LoadingLayoutSkeletonRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so bind accepts any view class under tv_warning and callers need a cast to
   * use subclass methods.
   */
  @NonNull
  public final View tvWarning;

  @NonNull
  public final View vSkeletonIvAvatar;

  @NonNull
  public final View vSkeletonNoticeType;

  @NonNull
  public final View vSkeletonNoticeTypeText;

  @NonNull
  public final TextView vSkeletonTvContent;

  @NonNull
  public final View vSkeletonTvHazardIndex;

  @NonNull
  public final View vSkeletonTvTitle;

  @NonNull
  public final View vSkeletonVTime;

  @NonNull
  public final View vSkeletonViewLine;

  /**
   * Parameter order matches the field order and the lookup order in bind; the call at the end of
   * bind passes its locals by position, so reordering either side swaps views of compatible type
   * with no error.
   */
  private LoadingLayoutSkeletonRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View tvWarning, @NonNull View vSkeletonIvAvatar, @NonNull View vSkeletonNoticeType,
      @NonNull View vSkeletonNoticeTypeText, @NonNull TextView vSkeletonTvContent,
      @NonNull View vSkeletonTvHazardIndex, @NonNull View vSkeletonTvTitle,
      @NonNull View vSkeletonVTime, @NonNull View vSkeletonViewLine) {
    this.rootView = rootView;
    this.tvWarning = tvWarning;
    this.vSkeletonIvAvatar = vSkeletonIvAvatar;
    this.vSkeletonNoticeType = vSkeletonNoticeType;
    this.vSkeletonNoticeTypeText = vSkeletonNoticeTypeText;
    this.vSkeletonTvContent = vSkeletonTvContent;
    this.vSkeletonTvHazardIndex = vSkeletonTvHazardIndex;
    this.vSkeletonTvTitle = vSkeletonTvTitle;
    this.vSkeletonVTime = vSkeletonVTime;
    this.vSkeletonViewLine = vSkeletonViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutSkeletonRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params and is told not to attach; the
   * explicit addView then attaches when asked, and throws NullPointerException if attachToParent
   * is true with a null parent.
   */
  @NonNull
  public static LoadingLayoutSkeletonRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.loading_layout_skeleton_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutSkeletonRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that, on a break, id still holds the id of
      // the view that was not found.
      id = IdRes.tv_warning;
      View tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_iv_avatar;
      View vSkeletonIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonIvAvatar == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_noticeType;
      View vSkeletonNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonNoticeType == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_noticeType_text;
      View vSkeletonNoticeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonNoticeTypeText == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_tv_content;
      // This is the only lookup typed narrower than View. A view here that is not a TextView throws
      // ClassCastException.
      TextView vSkeletonTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonTvContent == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_tv_hazard_index;
      View vSkeletonTvHazardIndex = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonTvHazardIndex == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_tv_title;
      View vSkeletonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonTvTitle == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_v_time;
      View vSkeletonVTime = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonVTime == null) {
        break missingId;
      }

      id = IdRes.v_skeleton_view_line;
      View vSkeletonViewLine = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonViewLine == null) {
        break missingId;
      }

      // The root is cast here, after all nine lookups, so a non-LinearLayout root throws
      // ClassCastException only when every child was found.
      return new LoadingLayoutSkeletonRecyclerItemBinding((LinearLayout) rootView, tvWarning,
          vSkeletonIvAvatar, vSkeletonNoticeType, vSkeletonNoticeTypeText, vSkeletonTvContent,
          vSkeletonTvHazardIndex, vSkeletonTvTitle, vSkeletonVTime, vSkeletonViewLine);
    }
    // For example, if tv_warning through v_skeleton_v_time are found but v_skeleton_view_line is
    // not, id equals IdRes.v_skeleton_view_line and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
