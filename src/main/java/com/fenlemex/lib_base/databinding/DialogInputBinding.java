/*
 * Binds an input prompt dialog layout: a LinearLayout root with an editable text field, a title
 * and cancel and confirm texts. Both inflate overloads end in bind, which looks up the four
 * children by id. bind returns only a complete binding; on the first missing id it throws a
 * NullPointerException with that id's resource name.
 */
package com.fenlemex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import ha.IdRes;
import ha.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 提示输入的dialog
 */

public final class DialogInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view under et_input must be that class or a subclass for
   * bind to assign it.
   */
  public final AppCompatEditText etInput;

  public final TextView tvCancel;

  public final TextView tvEnter;

  public final TextView tvTitle;

  private DialogInputBinding(LinearLayout rootView, AppCompatEditText etInput,
      TextView tvCancel, TextView tvEnter, TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the root, for example as
   * dialog content.
   */
  public static DialogInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false at this step so a parent only supplies layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInputBinding bind(View rootView) {
    int id;
    // Order is et_input, tv_cancel, tv_enter, tv_title. With the field and cancel present but
    // tv_enter absent, the message names tv_enter and tv_title is never looked up.
    missingId: {
      id = IdRes.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = IdRes.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = IdRes.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = IdRes.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs last, after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogInputBinding((LinearLayout) rootView, etInput, tvCancel, tvEnter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
