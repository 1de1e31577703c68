/*
 * Gives typed access to a segment tab item: an inner LinearLayout, a MsgView badge and a title
 * TextView under a RelativeLayout root. The inflate overloads load the layout and hand its root to
 * bind. bind checks the children in the order llTap, rtvMsgTip, tvTabTitle and throws a
 * NullPointerException naming the first missing ID.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrofen.widget.tablayout.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class LayoutTabSegmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llTap;

  public final MsgView rtvMsgTip;

  public final TextView tvTabTitle;

  private LayoutTabSegmentBinding(RelativeLayout rootView, LinearLayout llTap,
      MsgView rtvMsgTip, TextView tvTabTitle) {
    this.rootView = rootView;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTabSegmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabSegmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the addView below, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutTabSegment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabSegmentBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Because id is set before every lookup, the first failure leaves id on the missing view.
      // For example, with llTap found but rtvMsgTip absent, the message names rtvMsgTip and
      // tvTabTitle is never looked up.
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

      // Reached only when all three lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
