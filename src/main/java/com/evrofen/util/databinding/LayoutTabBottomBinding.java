/*
 * Gives typed access to a bottom tab item: an icon, an inner LinearLayout, a MsgView badge and a
 * title, all under a RelativeLayout root. Both inflate overloads end in bind, which looks up the
 * four children in order. The first child it cannot find stops the lookup and raises a
 * NullPointerException that names its resource ID. The returned object only holds final references
 * to the views it found.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrofen.widget.tablayout.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutTabBottomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivTabIcon;

  public final LinearLayout llTap;

  public final MsgView rtvMsgTip;

  public final TextView tvTabTitle;

  private LayoutTabBottomBinding(RelativeLayout rootView, ImageView ivTabIcon,
      LinearLayout llTap, MsgView rtvMsgTip, TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree comes back detached and the root's layout parameters are
   * not resolved against any container.
   */
  public static LayoutTabBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets its layout parameters apply while the addView
    // below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutTabBottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabBottomBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup makes the message name the view that failed. For example,
      // with ivTabIcon and llTap present and rtvMsgTip absent, the message names rtvMsgTip and
      // tvTabTitle is never checked.
      id = ViewIds.ivTabIcon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = ViewIds.llTap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed; the layout's root must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
