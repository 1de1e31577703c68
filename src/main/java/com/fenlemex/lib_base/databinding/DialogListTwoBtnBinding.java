/*
 * Binds the two-button list dialog layout: a LinearLayout holding a title, a RecyclerView, and
 * cancel and confirm text views. inflate creates LayoutIds.dialogListTwoBtn and forwards it to
 * bind. bind resolves the four children in the order recyclerView, tvCancel, tvEnter, tvTitle. A
 * missing child ends binding with a NullPointerException naming that child's id; otherwise the
 * returned binding has all fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表弹窗ViewBinding
 */
public final class DialogListTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private DialogListTwoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialogListTwoBtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogListTwoBtnBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so when a lookup returns null the break leaves the
    // first missing view's id for the message below. For example, with recyclerView and tvCancel
    // present and tvEnter missing, the error names tvEnter and tvTitle is never searched.
    route: {
      id = IdRes.recyclerView;
      RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewView == null) {break route;}
      id = IdRes.tvCancel;
      TextView tvCancelView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelView == null) {break route;}
      id = IdRes.tvEnter;
      TextView tvEnterView = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterView == null) {break route;}
      id = IdRes.tvTitle;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {break route;}

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogListTwoBtnBinding((LinearLayout) rootView, recyclerViewView, tvCancelView,
          tvEnterView, tvTitleView);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name for the
    // error text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
