/*
 * Binds the notice-details layout, whose root is a NestedScrollView holding an image RecyclerView
 * and title, content and sender texts. inflate builds the layout and passes its root to bind. bind
 * finds the four children in order and throws for the first one absent, so a returned binding has
 * every field set.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import homeresources.HomeViewIds;
import homeresources.HomeLayoutIds;

public final class HomeActNoticeDetailsBinding implements ViewBinding {
  /**
   * Kept typed as NestedScrollView so getRoot can return that type without a cast by the caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSender;

  private HomeActNoticeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewImage, @NonNull TextView tvContent,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.recyclerViewImage = recyclerViewImage;
    this.tvContent = tvContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params; attaching is
    // done by addView below and needs parent non-null.
    View root = inflater.inflate(HomeLayoutIds.home_act_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActNoticeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a null result breaks out with id on that view; e.g.
    // recycler_view_image and tv_content found but tv_notice_title missing reports tv_notice_title
    // and skips tv_sender.
    missingId: {
      id = HomeViewIds.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = HomeViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = HomeViewIds.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = HomeViewIds.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; a different root
      // throws ClassCastException.
      return new HomeActNoticeDetailsBinding((NestedScrollView) rootView, recyclerViewImage,
          tvContent, tvNoticeTitle, tvSender);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
