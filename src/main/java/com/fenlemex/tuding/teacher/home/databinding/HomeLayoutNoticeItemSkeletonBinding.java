/*
 * Binds the home_layout_notice_item_skeleton layout under a ConstraintLayout root. inflate creates
 * the layout and calls bind, and bind can also work on an existing root. bind finds four views by
 * id and builds the object only when all are present. Three of them are typed as plain View.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.HomeViewIds;
import resources.HomeLayoutIds;

public final class HomeLayoutNoticeItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter, and bind reads the id under the same name.
   * Renaming one means renaming the other.
   */
  @NonNull
  public final View ViewNoticeIcon;

  /**
   * Typed as View, so any kind of view under this id is accepted.
   */
  @NonNull
  public final View tvSender;

  /**
   * The only field with a narrower type. A view under this id that is not an ImageView fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView viewMore;

  @NonNull
  public final View viewTitle;

  private HomeLayoutNoticeItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ViewNoticeIcon, @NonNull View tvSender, @NonNull ImageView viewMore,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ViewNoticeIcon = ViewNoticeIcon;
    this.tvSender = tvSender;
    this.viewMore = viewMore;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutNoticeItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNoticeItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, and not the parent, is what bind receives.
    View root = inflater.inflate(HomeLayoutIds.home_layout_notice_item_skeleton, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNoticeItemSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. A missing ViewNoticeIcon is reported even if later views are
    // missing too.
    missingId: {
      id = HomeViewIds.ViewNoticeIcon;
      View ViewNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ViewNoticeIcon == null) {
        break missingId;
      }

      id = HomeViewIds.tvSender;
      View tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = HomeViewIds.viewMore;
      ImageView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = HomeViewIds.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new HomeLayoutNoticeItemSkeletonBinding((ConstraintLayout) rootView, ViewNoticeIcon,
          tvSender, viewMore, viewTitle);
    }
    // The id left by the failed lookup is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
