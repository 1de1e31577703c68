/*
 * Gives typed access to the views of the passport_dialog_permissin_tips layout: a RecyclerView and
 * four TextViews (tvCancel, tvEnter, tvSubTitle, tvTitle) under a root LinearLayout. The inflate
 * overloads inflate that layout and hand the root to bind, which can also wrap a root inflated
 * elsewhere. bind resolves the five children in a fixed order and builds the instance only when
 * all are present.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class PassportDialogPermissinTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by IdRes.recycle_view; it is the first lookup in bind, so its absence is reported before
   * any TextView is searched.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private PassportDialogPermissinTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportDialogPermissinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is never attached by the inflater; the
   * addView below does that, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PassportDialogPermissinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.passport_dialog_permissin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportDialogPermissinTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the break meaningful: after it, id still names the
      // view that was missing.
      id = IdRes.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = IdRes.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = IdRes.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = IdRes.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is never looked up but only cast, and a non-LinearLayout
      // root throws ClassCastException.
      return new PassportDialogPermissinTipsBinding((LinearLayout) rootView, recycleView, tvCancel,
          tvEnter, tvSubTitle, tvTitle);
    }
    // For example, with recycle_view and tvCancel found but tvEnter absent, id is IdRes.tvEnter,
    // its resource name appears in the message, and tvSubTitle and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
