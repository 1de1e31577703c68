/*
 * Binds the two-button tips dialog, a LinearLayout root with title, content, cancel and confirm
 * text views. inflate creates LayoutIds.dialogTipsTwoBtn, attaches it to the parent when asked,
 * and returns bind's result. bind checks the children in the order tv_cancel, tv_content,
 * tv_enter, tv_title and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 提示弹窗ViewBinding(按钮个数：2个)
 */
public final class DialogTipsTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private DialogTipsTwoBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvEnter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the binding is built for root whether or not the
    // next step adds it to parent.
    View root = inflater.inflate(LayoutIds.dialogTipsTwoBtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogTipsTwoBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, and a null result breaks out so the code
    // after this block reports exactly that id. For example, if tv_cancel and tv_content are found
    // and tv_enter is missing, the error names tv_enter and tv_title is never searched.
    route: {
      id = IdRes.tv_cancel;
      TextView tvCancelView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelView == null) {break route;}
      id = IdRes.tv_content;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {break route;}
      id = IdRes.tv_enter;
      TextView tvEnterView = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterView == null) {break route;}
      id = IdRes.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {break route;}

      // Assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogTipsTwoBtnBinding((LinearLayout) rootView, tvCancelView, tvContentView,
          tvEnterView, tvTitleView);
    }
    // Reached only through a break.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
