/*
 * Binds the loading dialog layout, whose root LinearLayout is also exposed as dialogView, plus the
 * required img child; inflate builds it from LayoutIds.dialogLoading and passes it to bind.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class DialogLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout dialogView;

  public final ImageView img;

  private DialogLoadingBinding(LinearLayout rootView, LinearLayout dialogView,
      ImageView img) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.img = img;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialogLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as dialogView, so no lookup is done and nothing can be missing for
      // it; rootView and dialogView always refer to the same object.
      LinearLayout dialogView = (LinearLayout) rootView;

      // img is the only lookup; if it is absent the break leads to the NullPointerException naming
      // its resource.
      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, dialogView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
