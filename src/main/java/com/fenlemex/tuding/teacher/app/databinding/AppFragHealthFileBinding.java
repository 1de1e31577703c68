/*
 * Binds a layout with a ConstraintLayout root, a RadioGroup, four RadioButtons and a
 * RefreshRecyclerView. inflate builds the tree and hands its root to bind. bind looks up the six
 * children and passes them to the private constructor. A binding is returned only when every view
 * is present; otherwise bind throws, naming the missing one.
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

public final class AppFragHealthFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBlood;

  @NonNull
  public final RadioButton rbHeart;

  @NonNull
  public final RadioButton rbStep;

  @NonNull
  public final RadioButton rbTemp;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  private AppFragHealthFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBlood, @NonNull RadioButton rbHeart,
      @NonNull RadioButton rbStep, @NonNull RadioButton rbTemp,
      @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbBlood = rbBlood;
    this.rbHeart = rbHeart;
    this.rbStep = rbStep;
    this.rbTemp = rbTemp;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragHealthFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragHealthFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // Inflating against parent with attachToRoot false yields the layout root with parent-built
    // layout params. Attaching is then done separately, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.app_frag_health_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragHealthFileBinding bind(@NonNull View rootView) {

    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.rbBlood;
      RadioButton rbBlood = ViewBindings.findChildViewById(rootView, id);
      if (rbBlood == null) {
        break missingId;
      }

      id = ViewIds.rbHeart;
      RadioButton rbHeart = ViewBindings.findChildViewById(rootView, id);
      if (rbHeart == null) {
        break missingId;
      }

      id = ViewIds.rbStep;
      RadioButton rbStep = ViewBindings.findChildViewById(rootView, id);
      if (rbStep == null) {
        break missingId;
      }

      id = ViewIds.rbTemp;
      RadioButton rbTemp = ViewBindings.findChildViewById(rootView, id);
      if (rbTemp == null) {
        break missingId;
      }

      id = ViewIds.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      return new AppFragHealthFileBinding((ConstraintLayout) rootView, radioGroup, rbBlood, rbHeart,
          rbStep, rbTemp, refreshRecyclerView);
    }
    // For example, if radioGroup, rbBlood and rbHeart are found but rbStep is not, id equals
    // ViewIds.rbStep and the exception names that resource. The views already found are dropped
    // with no binding built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
