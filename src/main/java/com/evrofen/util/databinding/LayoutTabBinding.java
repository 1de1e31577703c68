/*
 * Gives typed access to a tab item made of a MsgView badge and a title TextView under a
 * RelativeLayout root. The inflate overloads load the layout and pass the root to bind, which can
 * also wrap a tree inflated elsewhere. If a view is missing, bind throws a NullPointerException
 * naming its ID.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrofen.widget.tablayout.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutTabBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MsgView rtvMsgTip;

  public final TextView tvTabTitle;

  private LayoutTabBinding(RelativeLayout rootView, MsgView rtvMsgTip,
      TextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done by the addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The badge is checked before the title, so when both are missing the error names rtvMsgTip.
      id = ViewIds.rtvMsgTip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = ViewIds.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout, unlike the LinearLayout roots of the other
      // bindings, or this cast throws ClassCastException.
      return new LayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
