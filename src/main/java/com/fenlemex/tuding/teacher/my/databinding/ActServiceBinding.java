/*
 * Ties the views of the DialogStyles.act_service layout, a FrameLayout root and five child views
 * including a WebView, to final fields. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only when
 * all are found. Callers therefore receive either a complete set of non-null views or a
 * NullPointerException naming the first id that was absent.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.DialogStyles;
import res.Ids;

public final class ActServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout myActionBar;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so an instance comes only from bind, after every child view has been found.
   */
  private ActServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ConstraintLayout myActionBar, @NonNull TextView tvErrorTips,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.myActionBar = myActionBar;
    this.tvErrorTips = tvErrorTips;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation, and attaching is done
   * separately. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ActServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.act_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceBinding bind(@NonNull View rootView) {
    // Stop at the first missing child view and report its resource name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. For example, if
    // iv_left, my_action_bar and tv_error_tips are found but tv_title is not, id is Ids.tv_title,
    // webview is never searched, and the message names the tv_title resource.
    missingId: {
      id = Ids.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = Ids.my_action_bar;
      ConstraintLayout myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = Ids.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = Ids.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = Ids.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, even when every
      // child was found.
      return new ActServiceBinding((FrameLayout) rootView, ivLeft, myActionBar, tvErrorTips,
          tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
