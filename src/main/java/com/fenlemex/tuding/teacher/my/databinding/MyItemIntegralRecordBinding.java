/*
 * Binds the my_item_integral_record layout, giving direct access to three text views (tv_integral,
 * tv_record_desc, tv_time) and the ConstraintLayout root. Callers reach bind either directly with
 * an inflated root or through inflate, which inflates the layout detached and attaches it only on
 * request. bind resolves the ids in that order and stops at the first one missing, throwing with
 * its resource name. A complete set yields a new binding.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class MyItemIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRecordDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without checking them; bind is the only caller and has already rejected
   * nulls.
   */
  private MyItemIntegralRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegral, @NonNull TextView tvRecordDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvRecordDesc = tvRecordDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.my_item_integral_record, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemIntegralRecordBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its id below.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it on the view being searched, so a failed search
      // leaves the right id for the message.
      id = Ids.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = Ids.tv_record_desc;
      TextView tvRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDesc == null) {
        break missingId;
      }

      id = Ids.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MyItemIntegralRecordBinding((ConstraintLayout) rootView, tvIntegral, tvRecordDesc,
          tvTime);
    }
    // Reached only through a break, so id here is always one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
