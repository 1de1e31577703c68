/*
 * Typed access to the class SOS screen layout: a submit button, a mobile number input and five
 * text views under a ConstraintLayout root. inflate builds the layout and hands its root to bind,
 * which looks up each view by id in field order and keeps it in a final field. A missing view
 * stops the lookups and throws NullPointerException, so a returned binding always has all seven
 * views.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import appres.LayoutIds;
import appres.ViewIds;

public final class AppActClassSosBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSubmit;

  public final EditText etMobile;

  public final TextView tvAlert;

  public final TextView tvChoiceClass;

  public final TextView tvClass;

  public final TextView tvMobileKey;

  public final TextView tvMobilePleaseHolder;

  private AppActClassSosBinding(ConstraintLayout rootView, Button btnSubmit,
      EditText etMobile, TextView tvAlert, TextView tvChoiceClass,
      TextView tvClass, TextView tvMobileKey,
      TextView tvMobilePleaseHolder) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.tvAlert = tvAlert;
    this.tvChoiceClass = tvChoiceClass;
    this.tvClass = tvClass;
    this.tvMobileKey = tvMobileKey;
    this.tvMobilePleaseHolder = tvMobilePleaseHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes.
   */
  public static AppActClassSosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppActClassSosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below makes bind see the layout's own root,
    // never the parent.
    View root = inflater.inflate(LayoutIds.app_act_class_sos, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppActClassSosBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the missing view's id. For
    // example, if et_mobile is absent, only btn_submit has been found, and the message names
    // et_mobile.
    missingId: {
      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = ViewIds.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_class;
      TextView tvChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceClass == null) {
        break missingId;
      }

      id = ViewIds.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = ViewIds.tv_mobile_key;
      TextView tvMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileKey == null) {
        break missingId;
      }

      id = ViewIds.tv_mobile_please_holder;
      TextView tvMobilePleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePleaseHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AppActClassSosBinding((ConstraintLayout) rootView, btnSubmit, etMobile, tvAlert,
          tvChoiceClass, tvClass, tvMobileKey, tvMobilePleaseHolder);
    }
    // The missing id is turned into its resource name, so the message reads as a view name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
