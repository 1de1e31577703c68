/*
 * Gives typed access to the icon and message views of an inflated toast layout. The inflate
 * overloads load the layout and hand the root to bind; bind can also be given a tree that was
 * inflated elsewhere. bind checks the icon first and then the message, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutEmotionToastBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView typeInfoIcon;

  public final TextView typeInfoMessage;

  private LayoutEmotionToastBinding(LinearLayout rootView,
      ImageView typeInfoIcon, TextView typeInfoMessage) {
    this.rootView = rootView;
    this.typeInfoIcon = typeInfoIcon;
    this.typeInfoMessage = typeInfoMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEmotionToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmotionToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets its layout parameters apply to the root while
    // the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutEmotionToast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmotionToastBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Because id is set before each lookup, an icon that is present with a missing message
      // reports typeInfoMessage. If both are missing, only typeInfoIcon is reported, since the
      // first failure exits the block.
      id = ViewIds.typeInfoIcon;
      ImageView typeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoIcon == null) {
        break missingId;
      }

      id = ViewIds.typeInfoMessage;
      TextView typeInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoMessage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutEmotionToastBinding((LinearLayout) rootView, typeInfoIcon, typeInfoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
