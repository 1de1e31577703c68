/*
 * Binds a layout with a ConstraintLayout root, a RadioGroup, three RadioButtons and a
 * RefreshRecyclerView. inflate creates the tree and calls bind. bind looks up five children in
 * order and either constructs the immutable holder or throws, naming the first missing view.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.widget.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class AppFragSafetyFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDrowning;

  @NonNull
  public final RadioButton rbFence;

  @NonNull
  public final RadioButton rbSOS;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppFragSafetyFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDrowning, @NonNull RadioButton rbFence,
      @NonNull RadioButton rbSOS, @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbDrowning = rbDrowning;
    this.rbFence = rbFence;
    this.rbSOS = rbSOS;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragSafetyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragSafetyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot stays false so the result is the layout root that bind expects, while parent
    // still supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.app_frag_safety_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragSafetyFileBinding bind(@NonNull View rootView) {

    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.rbDrowning;
      RadioButton rbDrowning = ViewBindings.findChildViewById(rootView, id);
      if (rbDrowning == null) {
        break missingId;
      }

      id = ViewIds.rbFence;
      RadioButton rbFence = ViewBindings.findChildViewById(rootView, id);
      if (rbFence == null) {
        break missingId;
      }

      id = ViewIds.rbSOS;
      RadioButton rbSOS = ViewBindings.findChildViewById(rootView, id);
      if (rbSOS == null) {
        break missingId;
      }

      id = ViewIds.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      return new AppFragSafetyFileBinding((ConstraintLayout) rootView, radioGroup, rbDrowning,
          rbFence, rbSOS, refreshRecyclerView);
    }
    // Reached only by a break, with id holding the lookup that failed. If rbFence and rbSOS are
    // both absent, the message names rbFence's resource, since rbSOS is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
