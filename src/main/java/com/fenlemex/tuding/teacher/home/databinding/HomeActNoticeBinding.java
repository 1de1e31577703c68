/*
 * Binds the notice screen layout, exposing its action bar, MagicIndicator and ViewPager as
 * non-null fields. inflate builds the layout with a LayoutInflater and passes the root to bind.
 * bind resolves the three views in a fixed order and either returns the binding or throws, naming
 * the first id not found.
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

public final class HomeActNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ViewPager viewPager;

  private HomeActNoticeBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeActNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only yields layout params, and addView below requires it
    // non-null when attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.home_act_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break keeps the failing one; e.g. if
    // magic_indicator is absent, id is HomeViewIds.magic_indicator and the other two lookups are
    // skipped.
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

      // The cast needs the layout's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new HomeActNoticeBinding((ConstraintLayout) rootView, magicIndicator, myActionBar,
          viewPager);
    }
    // Only the first missing view is named, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
