/*
 * Gives typed access to the five required views of the passport_frag_login_pwd layout: a button, a
 * password field, a phone field and two text views. inflate builds the layout detached, adds it to
 * the parent only when asked, and hands the root to bind. bind resolves each child by ID before
 * building the immutable holder, and throws NullPointerException naming the first child it cannot
 * find.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.widget.PasswordEditText;
import com.evrofen.widget.PhoneEditText;
import com.jalteza.tuding.teacher.R;

public final class PassportFragLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final PhoneEditText phoneText;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvLoginType;

  private PassportFragLoginPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull PasswordEditText etPwd, @NonNull PhoneEditText phoneText,
      @NonNull AppCompatTextView tvAreaCode, @NonNull AppCompatTextView tvLoginType) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.phoneText = phoneText;
    this.tvAreaCode = tvAreaCode;
    this.tvLoginType = tvLoginType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportFragLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportFragLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without letting
    // inflate return the parent instead of the layout.
    View root = inflater.inflate(R.layout.passport_frag_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportFragLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_login, et_pwd, phone_text, tv_area_code, tv_login_type; if both et_pwd and
    // tv_login_type are absent, the error names et_pwd because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.phone_text;
      PhoneEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      AppCompatTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      AppCompatTextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PassportFragLoginPwdBinding((ConstraintLayout) rootView, btnLogin, etPwd,
          phoneText, tvAreaCode, tvLoginType);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/et_pwd
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
