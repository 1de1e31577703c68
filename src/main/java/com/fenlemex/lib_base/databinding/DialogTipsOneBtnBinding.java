/*
 * Binds the one-button tips dialog: a ConstraintLayout with title, content and a single confirm
 * text view. inflate creates LayoutIds.dialogTipsOneBtn and passes it to bind. bind resolves the
 * children through the ids IdRes.tv_content, tv_enter and tv_title, in that order. Any missing
 * child aborts with a NullPointerException naming it.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 提示弹窗ViewBinding(按钮个数：1个)
 */
public final class DialogTipsOneBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private DialogTipsOneBtnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvEnter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialogTipsOneBtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogTipsOneBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view not found. For example,
    // if tv_content is missing, the first check breaks at once and the message names tv_content.
    route: {
      id = IdRes.tv_content;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {break route;}
      id = IdRes.tv_enter;
      TextView tvEnterView = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterView == null) {break route;}
      id = IdRes.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {break route;}

      // All three children were found. The cast requires a ConstraintLayout root.
      return new DialogTipsOneBtnBinding((ConstraintLayout) rootView, tvContentView, tvEnterView,
          tvTitleView);
    }
    // Reached only through a break, with id naming the missing view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
