/*
 * Binds the photo-source dialog layout to its three buttons: inflate builds the tree from
 * LayoutIds.dialogSelectPhoto and bind finds btnAlbum, btnCamera and btnCancel in that order under
 * the LinearLayout root. A binding is constructed only after all three are found; otherwise bind
 * throws a NullPointerException naming the first ID that was missing.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class DialogSelectPhotoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAlbum;

  public final Button btnCamera;

  public final Button btnCancel;

  private DialogSelectPhotoBinding(LinearLayout rootView, Button btnAlbum,
      Button btnCamera, Button btnCancel) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned binding's root is this layout even
    // when a parent is given.
    View root = inflater.inflate(LayoutIds.dialogSelectPhoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectPhotoBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it is the ID the message reports.
    missingId: {
      id = ViewIds.btnAlbum;
      Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = ViewIds.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, btnAlbum, btnCamera, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
