/*
 * View binding for the login-failure layout, exposing three TextViews, tvContent, tvLoginAgain and
 * tvTitle, under a ConstraintLayout root. inflate creates the views and delegates to bind, which
 * resolves all three by id and throws on the first one not found, so every returned field is
 * non-null.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteza.tuding.teacher.R;

public final class PassportActLoginFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLoginAgain;

  @NonNull
  public final TextView tvTitle;

  private PassportActLoginFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLoginAgain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLoginAgain = tvLoginAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportActLoginFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportActLoginFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachment is requested, it happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.passport_act_login_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportActLoginFailureBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order tvContent, tvLoginAgain, tvTitle. id always holds the id
    // currently being checked, so it names the first missing one when the block is left early.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoginAgain;
      TextView tvLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, or it throws.
      return new PassportActLoginFailureBinding((ConstraintLayout) rootView, tvContent, tvLoginAgain,
          tvTitle);
    }
    // The integer id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
