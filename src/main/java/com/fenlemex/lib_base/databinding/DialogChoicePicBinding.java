/*
 * Binds the dialog for choosing between camera and album. A LinearLayout root holds three texts:
 * album, camera and cancel. Either inflate overload inflates the layout and calls bind, and bind
 * can also take an existing root. bind looks up the three texts in order and throws a
 * NullPointerException on the first missing one. No binding is returned with a null field.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 选择是拍照 还是相册
 */

public final class DialogChoicePicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAlbum;

  public final TextView tvCamera;

  public final TextView tvCancel;

  /**
   * The constructor is private, so every instance comes from bind after its lookups succeed.
   */
  private DialogChoicePicBinding(LinearLayout rootView, TextView tvAlbum,
      TextView tvCamera, TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChoicePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoicePicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only sets layout params; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_choice_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChoicePicBinding bind(View rootView) {
    int id;
    // Order is tv_album, tv_camera, tv_cancel. Because id is overwritten before each lookup, a
    // missing tv_camera is reported even though tv_album was found.
    missingId: {
      id = IdRes.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = IdRes.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = IdRes.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogChoicePicBinding((LinearLayout) rootView, tvAlbum, tvCamera, tvCancel);
    }
    // Turns the stored int id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
