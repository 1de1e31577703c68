/*
 * Binds the picker dialog layout: a ConstraintLayout with title, cancel and confirm text views and
 * a WheelView from com.contrarywind. inflate creates LayoutIds.dialogPicker and hands it to bind.
 * bind looks the four children up in the order tvCancel, tvEnter, tvTitle, wheelView. Binding
 * stops at the first missing child with a NullPointerException carrying its resource name.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 选择器弹窗ViewBinding
 */
public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The wheel the user scrolls to pick a value. It is found by IdRes.wheelView in the same way as
   * the text views.
   */
  @NonNull
  public final WheelView wheelView;

  private DialogPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter, @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned binding always wraps the inflated root
    // rather than the parent.
    View root = inflater.inflate(LayoutIds.dialogPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id left at the missing view's id. For
    // example, with tvCancel and tvEnter found but tvTitle absent, id is IdRes.tvTitle and the
    // thrown message names it.
    route: {
      id = IdRes.tvCancel;
      TextView tvCancelView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelView == null) {break route;}
      id = IdRes.tvEnter;
      TextView tvEnterView = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterView == null) {break route;}
      id = IdRes.tvTitle;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {break route;}
      id = IdRes.wheelView;
      // findChildViewById is generic, so the target type comes from this variable. A view with
      // this id of another type throws ClassCastException on assignment.
      WheelView wheelViewView = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewView == null) {break route;}

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new DialogPickerBinding((ConstraintLayout) rootView, tvCancelView, tvEnterView,
          tvTitleView, wheelViewView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
