/*
 * Binds the map_act_choice_map_address layout's map view, action bar and text views to final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each child by its ViewIds constant in field order and builds the binding only when all of them
 * are present. The first absent id ends the search and becomes the message of a
 * NullPointerException. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.fenlemex.tuding.teacher.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;
import com.evrofen.widget.MyActionBar;

import db.LayoutIds;
import db.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapActChoiceMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Typed as AppCompatTextView, so the view under tv_address must be that class or a subclass.
   * tvSearch, by contrast, only needs to be a TextView.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressSub;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvSearch;

  private MapActChoiceMapAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull MyActionBar myActionBar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressSub,
      @NonNull AppCompatTextView tvCurrentLocation, @NonNull AppCompatTextView tvFinish,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.myActionBar = myActionBar;
    this.tvAddress = tvAddress;
    this.tvAddressSub = tvAddressSub;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvFinish = tvFinish;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActChoiceMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static MapActChoiceMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so the layout params come from parent
    // while the returned root is still this layout's own root.
    View root = inflater.inflate(LayoutIds.map_act_choice_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActChoiceMapAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that after a break it names the missing view. For example,
    // if map_view and my_action_bar resolve but tv_address does not, id is ViewIds.tv_address when
    // the exception is built.
    int id;
    missingId: {
      id = ViewIds.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.my_action_bar;
      // The result is cast to the com.evrofen.widget MyActionBar imported in this file, so the
      // view under my_action_bar must be of that class.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_address_sub;
      AppCompatTextView tvAddressSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSub == null) {
        break missingId;
      }

      id = ViewIds.tv_current_location;
      AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new MapActChoiceMapAddressBinding((ConstraintLayout) rootView, mapView, myActionBar,
          tvAddress, tvAddressSub, tvCurrentLocation, tvFinish, tvSearch);
    }
    // Converts the failed id into its resource name so the exception message identifies the view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
