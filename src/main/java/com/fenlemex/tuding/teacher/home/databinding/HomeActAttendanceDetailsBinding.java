/*
 * Binds an attendance-details screen layout made of an action bar, a MagicIndicator and a
 * ViewPager, exposed as non-null fields. inflate builds the layout through a LayoutInflater and
 * then calls bind. bind finds the three views in a fixed order and throws for the first one
 * absent, so a returned binding has every field set.
 */
package com.fenlemex.tuding.teacher.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrofen.lib.view.MyActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import homeresources.HomeViewIds;
import homeresources.HomeLayoutIds;

public final class HomeActAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ViewPager viewPager;

  private HomeActAttendanceDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeActAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only helps build layout params, and the manual addView
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.home_act_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActAttendanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception names the view that failed; e.g.
    // magic_indicator found but my_action_bar missing reports my_action_bar, and view_pager is not
    // searched.
    missingId: {
      id = HomeViewIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = HomeViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = HomeViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new HomeActAttendanceDetailsBinding((ConstraintLayout) rootView, magicIndicator,
          myActionBar, viewPager);
    }
    // Only the first missing id reaches the message, given as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
