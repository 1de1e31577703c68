/*
 * Wraps the empty-state layout of the schedule list: a ConstraintLayout root holding an add Button
 * and a TextView. inflate builds the tree and passes it to bind, which finds both children beneath
 * the root. If one is absent, bind throws NullPointerException naming the first missing id.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppActScheduleListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView tvEmpty;

  private AppActScheduleListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActScheduleListEmptyBinding bind(@NonNull View rootView) {
    // Set before every find call so the code after the labeled block can report which view was
    // missing.
    int id;
    missingId: {
      id = ra.ViewIds.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Checked only once btn_add is found. If both views are absent, only btn_add appears in the
      // message.
      id = ra.ViewIds.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new AppActScheduleListEmptyBinding((ConstraintLayout) rootView, btnAdd, tvEmpty);
    }
    // getResourceName gives the full package:type/entry name of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppActScheduleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActScheduleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(ra.LayoutIds.app_act_schedule_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
