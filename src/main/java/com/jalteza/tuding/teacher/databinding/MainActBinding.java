/*
 * View binding for the main screen layout: a fragmentContainer FrameLayout plus a RadioGroup and
 * four RadioButtons. inflate builds the tree and hands it to bind, which resolves all six required
 * views by id and either returns them as final fields or throws. A returned binding therefore
 * never holds a null view.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteza.tuding.teacher.R;

public final class MainActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tabApp;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabMessage;

  @NonNull
  public final RadioButton tabMy;

  private MainActBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton tabApp, @NonNull RadioButton tabHome, @NonNull RadioButton tabMessage,
      @NonNull RadioButton tabMy) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.radioGroup = radioGroup;
    this.tabApp = tabApp;
    this.tabHome = tabHome;
    this.tabMessage = tabMessage;
    this.tabMy = tabMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout parameters.
    // Attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it identifies the first missing view. The
    // order is fragmentContainer, radioGroup, tabApp, tabHome, tabMessage, tabMy, and views after
    // the missing one are never searched.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tabApp;
      RadioButton tabApp = ViewBindings.findChildViewById(rootView, id);
      if (tabApp == null) {
        break missingId;
      }

      id = R.id.tabHome;
      RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMessage;
      RadioButton tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tabMy;
      RadioButton tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a layout with a different top element fails
      // with a ClassCastException rather than the missing-view error.
      return new MainActBinding((ConstraintLayout) rootView, fragmentContainer, radioGroup, tabApp,
          tabHome, tabMessage, tabMy);
    }
    // getResourceName reports the missing id by its full resource name. For example, a missing
    // tabHome is reported by its name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
