/*
 * Binds the DialogStyles.my_act_ding_msg layout, a ConstraintLayout root with a MagicIndicator, a
 * MyActionBar and a ViewPager, to final fields. inflate builds the view tree and delegates to
 * bind, which finds the three children by id in order and constructs the holder only when all
 * exist. The binding only holds references, and linking the indicator to the pager is left to
 * whoever uses it. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrofen.lib.view.MyActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.DialogStyles;
import res.Ids;

public final class MyActDingMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind once all three children are confirmed non-null.
   */
  private MyActDingMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MyActionBar myActionBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.myActionBar = myActionBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActDingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, supplies layout params only. The root is added to it just when
   * attachToParent is true, and a non-null parent is then required.
   */
  @NonNull
  public static MyActDingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.my_act_ding_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActDingMsgBinding bind(@NonNull View rootView) {
    // Stop at the first missing child view and report its resource name.
    int id;
    // If magic_indicator is found but myActionBar is not, id is Ids.myActionBar on leaving the
    // block and view_pager is never searched.
    missingId: {
      id = Ids.magic_indicator;
      // The generic lookup casts to MagicIndicator, so a view of another class under this id
      // throws ClassCastException instead of the missing-id error.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = Ids.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = Ids.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MyActDingMsgBinding((ConstraintLayout) rootView, magicIndicator, myActionBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
