/*
 * View binding for the login layout, giving typed access to six views: cbAgreement,
 * fragmentContainer, ivBack, registerAndProtocol, statusBar and tvLoginType, all under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds all six by id and
 * returns them together or throws. A caller therefore never receives a partly filled binding.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteza.tuding.teacher.R;

public final class PassportActLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView registerAndProtocol;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvLoginType;

  private PassportActLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView registerAndProtocol,
      @NonNull View statusBar, @NonNull AppCompatTextView tvLoginType) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.registerAndProtocol = registerAndProtocol;
    this.statusBar = statusBar;
    this.tvLoginType = tvLoginType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only contributes layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.passport_act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportActLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: cb_agreement, fragment_container, iv_back,
    // register_and_protocol, status_bar, tv_login_type. id is updated before each one, so a break
    // leaves id at the first view missing. If two views are absent, only the earlier one is
    // reported.
    missingId: {
      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.register_and_protocol;
      AppCompatTextView registerAndProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerAndProtocol == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // statusBar is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      AppCompatTextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws a ClassCastException
      // here.
      return new PassportActLoginBinding((ConstraintLayout) rootView, cbAgreement,
          fragmentContainer, ivBack, registerAndProtocol, statusBar, tvLoginType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
