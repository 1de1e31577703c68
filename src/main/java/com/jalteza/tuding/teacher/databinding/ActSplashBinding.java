/*
 * View binding for the splash layout. inflate builds the view tree, and bind looks up the five
 * required child views by id, so callers get typed fields instead of repeated findViewById calls.
 * Both inflate overloads end in bind, which either returns a fully populated instance or throws,
 * so a returned binding never holds a null view.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.RoundImageView;
import com.jalteza.tuding.teacher.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivSplashTop;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final ImageView viewBottom;

  private ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivLogo,
      @NonNull ImageView ivSplashTop, @NonNull TextView tvAppName, @NonNull TextView tvEducation,
      @NonNull ImageView viewBottom) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSplashTop = ivSplashTop;
    this.tvAppName = tvAppName;
    this.tvEducation = tvEducation;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // The view is added by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so breaking out of this labelled block leaves id naming the
    // first view not found. The check order is ivLogo, ivSplashTop, tvAppName, tvEducation,
    // viewBottom, and any views after the missing one are never searched.
    missingId: {
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSplashTop;
      ImageView ivSplashTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashTop == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ImageView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ActSplashBinding((ConstraintLayout) rootView, ivLogo, ivSplashTop, tvAppName,
          tvEducation, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
