/*
 * Holds the eight child views of the my_act_modify_pwd layout, among them password, phone and code
 * input fields, under a ConstraintLayout root. Control always passes through bind, which looks up
 * each child by id in a fixed order. bind either returns a fully populated binding or throws on
 * the first id absent from the tree. The binding keeps only view references, with no other state
 * and no listeners attached.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;
import com.evrofen.widget.PasswordEditText;
import com.evrofen.widget.PhoneEditText;
import com.fenlemex.tuding.teacher.my.R;

public final class MyActModifyPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final PasswordEditText etPwdEnter;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final PhoneEditText phoneText;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvSendCode;

  private MyActModifyPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull AppCompatEditText etCode, @NonNull PasswordEditText etPwd,
      @NonNull PasswordEditText etPwdEnter, @NonNull MyActionBar myActionBar,
      @NonNull PhoneEditText phoneText, @NonNull AppCompatTextView tvAreaCode,
      @NonNull AppCompatTextView tvSendCode) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdEnter = etPwdEnter;
    this.myActionBar = myActionBar;
    this.phoneText = phoneText;
    this.tvAreaCode = tvAreaCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached from any parent. To attach it immediately, pass a parent and true
    // to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than
    // parent, which is what bind expects. Attachment is then done explicitly below. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.my_act_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActModifyPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etCode;
      // findChildViewById is generic, so the declared type is checked only at this assignment. A
      // view of a different class under this id, or under the password or phone ids below, fails
      // with ClassCastException instead of the missing-view exception.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdEnter;
      PasswordEditText etPwdEnter = ViewBindings.findChildViewById(rootView, id);
      if (etPwdEnter == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.phoneText;
      PhoneEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      AppCompatTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      AppCompatTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new MyActModifyPwdBinding((ConstraintLayout) rootView, btnCommit, etCode, etPwd,
          etPwdEnter, myActionBar, phoneText, tvAreaCode, tvSendCode);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry, for example one ending in id/tvSendCode when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
