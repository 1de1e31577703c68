/*
 * Binds the health-live screen layout, exposing its action bar, MagicIndicator and ViewPager as
 * non-null fields. inflate builds the layout through a LayoutInflater and passes the root to bind.
 * bind looks the three views up in a fixed order and either returns the binding or throws, naming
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

public final class HomeActHealthLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ViewPager viewPager;

  private HomeActHealthLiveBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeActHealthLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is detached and its layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActHealthLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater, so parent only supplies layout params; addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.home_act_health_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActHealthLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failing view; e.g. a missing
    // my_action_bar is reported by name and view_pager is never searched.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HomeActHealthLiveBinding((ConstraintLayout) rootView, magicIndicator, myActionBar,
          viewPager);
    }
    // The failing id is shown by its resource name; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
