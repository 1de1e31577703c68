/*
 * Holds the message TextView of an inflated toast layout. It is built either by inflating the
 * layout through the inflate overloads or by calling bind on an existing tree, which throws a
 * NullPointerException naming the ID when the message view is absent.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutDrakToastBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView typeInfoMessage;

  private LayoutDrakToastBinding(LinearLayout rootView,
      TextView typeInfoMessage) {
    this.rootView = rootView;
    this.typeInfoMessage = typeInfoMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDrakToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDrakToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below alone controls attachment; a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(LayoutIds.layoutDrakToast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDrakToastBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.typeInfoMessage;
      TextView typeInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns this same
      // object.
      return new LayoutDrakToastBinding((LinearLayout) rootView, typeInfoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
