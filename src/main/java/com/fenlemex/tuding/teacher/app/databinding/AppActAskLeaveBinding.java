/*
 * Typed access to the ask-leave screen layout. inflate builds the layout and hands its root to
 * bind, which looks up the magic indicator, the action bar and the view pager by id and keeps them
 * as final fields next to the ConstraintLayout root. If any of the three is missing, bind throws
 * instead of returning a partial binding.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrofen.widget.MyActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import appres.LayoutIds;
import appres.ViewIds;

public final class AppActAskLeaveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MagicIndicator magicIndicator;

  public final MyActionBar myActionBar;

  public final ViewPager viewPager;

  private AppActAskLeaveBinding(ConstraintLayout rootView,
      MagicIndicator magicIndicator, MyActionBar myActionBar,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.myActionBar = myActionBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root gets no layout params from a
   * container.
   */
  public static AppActAskLeaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppActAskLeaveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes bind receive the layout's own
    // root, not the parent.
    View root = inflater.inflate(LayoutIds.app_act_ask_leave, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppActAskLeaveBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds that view's id, so
    // the exception below names the first missing view.
    missingId: {
      id = ViewIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AppActAskLeaveBinding((ConstraintLayout) rootView, magicIndicator, myActionBar,
          viewPager);
    }
    // Turns the numeric id into its resource name, so the message shows the missing view's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
