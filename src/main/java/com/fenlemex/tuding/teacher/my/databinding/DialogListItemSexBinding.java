/*
 * Wraps the DialogStyles.dialog_list_item_sex layout, whose root is itself a TextView, so tvKey
 * and getRoot return the same view. Without child views there is no id lookup, and bind only
 * checks for null and casts.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.DialogStyles;

public final class DialogListItemSexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKey;

  private DialogListItemSexBinding(@NonNull TextView rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.dialog_list_item_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemSexBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvKey = (TextView) rootView;

    return new DialogListItemSexBinding((TextView) rootView, tvKey);
  }
}
