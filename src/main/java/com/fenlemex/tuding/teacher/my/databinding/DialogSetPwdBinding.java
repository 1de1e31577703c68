/*
 * Binds the DialogStyles.dialog_set_pwd layout, a LinearLayout root holding a PasswordEditText and
 * three TextViews, to final fields. Both inflate overloads end in bind, which finds et_pwd,
 * tv_cancel, tv_enter and tv_title in that order. A binding exists only once all four are found.
 * The first absent view ends the search with a NullPointerException carrying its resource name.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.widget.PasswordEditText;

import res.DialogStyles;
import res.Ids;

public final class DialogSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and three of them are TextViews, so swapping two still compiles but
   * binds the wrong views.
   */
  private DialogSetPwdBinding(@NonNull LinearLayout rootView, @NonNull PasswordEditText etPwd,
      @NonNull TextView tvCancel, @NonNull TextView tvEnter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so parent-derived layout params apply, then adds the
   * root only when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static DialogSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.dialog_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPwdBinding bind(@NonNull View rootView) {
    // Stop at the first missing child view and report its resource name.
    int id;
    // The label lets any failed lookup jump past the constructor with id still set. For example,
    // if et_pwd and tv_cancel are found but tv_enter is not, the exception names tv_enter and
    // tv_title is never checked.
    missingId: {
      id = Ids.et_pwd;
      // findChildViewById is generic, so a view of another class under et_pwd fails here with
      // ClassCastException rather than the missing-id error.
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = Ids.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = Ids.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = Ids.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSetPwdBinding((LinearLayout) rootView, etPwd, tvCancel, tvEnter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
