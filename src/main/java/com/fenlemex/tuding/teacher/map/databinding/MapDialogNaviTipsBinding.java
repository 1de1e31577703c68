/*
 * Binds LayoutIds.map_dialog_navi_tips to a LinearLayout root with five TextViews. The root, the
 * rootView field and the getRoot return type are LinearLayout, while the other bindings in this
 * package use ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves
 * all five children in order and returns a binding, or throws naming the first missing id.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapDialogNaviTipsBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind. Changing the layout's root type means changing
   * this field, the constructor and getRoot together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTencent;

  @NonNull
  public final TextView tvTitle;

  private MapDialogNaviTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvCancel, @NonNull TextView tvGaode, @NonNull TextView tvTencent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
    this.tvTencent = tvTencent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogNaviTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogNaviTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root itself. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.map_dialog_navi_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogNaviTipsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Every lookup here uses a snake-case constant (tv_baidu, tv_cancel, tv_gaode, tv_tencent,
      // tv_title), while the matching fields are camel case.
      id = ViewIds.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = ViewIds.tv_tencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new MapDialogNaviTipsBinding((LinearLayout) rootView, tvBaidu, tvCancel, tvGaode,
          tvTencent, tvTitle);
    }
    // Example: with tv_baidu and tv_cancel found but tv_gaode absent, the third lookup breaks,
    // tv_tencent and tv_title are skipped, and the message carries tv_gaode's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
