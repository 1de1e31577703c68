/*
 * View binding for the code-input layout: a PasswordInputView, codeInput, plus three
 * AppCompatTextViews, tvInputCode, tvMobileTips and tvSendCode, under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which finds the four views by id. bind either
 * returns them as non-null fields or throws naming the first missing id.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.PasswordInputView;
import com.jalteza.tuding.teacher.R;

public final class PassportFragInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordInputView codeInput;

  @NonNull
  public final AppCompatTextView tvInputCode;

  @NonNull
  public final AppCompatTextView tvMobileTips;

  @NonNull
  public final AppCompatTextView tvSendCode;

  private PassportFragInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordInputView codeInput, @NonNull AppCompatTextView tvInputCode,
      @NonNull AppCompatTextView tvMobileTips, @NonNull AppCompatTextView tvSendCode) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.tvInputCode = tvInputCode;
    this.tvMobileTips = tvMobileTips;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportFragInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportFragInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so during inflation the parent only supplies layout
    // parameters. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.passport_frag_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportFragInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order code_input, tv_input_code, tv_mobile_tips, tv_send_code.
    // id is set before each one, so after a break it names the first view not found and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.code_input;
      // The generic lookup result is assigned to PasswordInputView, so the element with id
      // code_input must be that class or a subclass, or the assignment throws a
      // ClassCastException.
      PasswordInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      AppCompatTextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_tips;
      AppCompatTextView tvMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTips == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      AppCompatTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // This cast assumes a ConstraintLayout root; any other root type throws here.
      return new PassportFragInputCodeBinding((ConstraintLayout) rootView, codeInput, tvInputCode,
          tvMobileTips, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
