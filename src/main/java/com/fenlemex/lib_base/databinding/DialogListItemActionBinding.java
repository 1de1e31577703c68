/*
 * Wraps the layout LayoutIds.dialogListItemAction, whose root is itself a TextView, in a
 * ViewBinding. inflate builds the view and hands it to bind, which casts the root to TextView and
 * stores it twice, as rootView and as tvKey.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;

import androidx.viewbinding.ViewBinding;

/**
 * 列表弹窗item适配ViewBinding(文本内容)
 */
public final class DialogListItemActionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because the layout's root is the text view itself.
   */
  @NonNull
  public final TextView tvKey;

  private DialogListItemActionBinding(@NonNull TextView rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attachment, if
    // asked for, happens on the next step, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.dialogListItemAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogListItemActionBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but the annotation is not enforced at run time, so this
    // check turns a null root into a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvKey = (TextView) rootView;

    return new DialogListItemActionBinding((TextView) rootView, tvKey);
  }
}
