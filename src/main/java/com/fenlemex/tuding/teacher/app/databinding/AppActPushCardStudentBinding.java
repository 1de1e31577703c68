/*
 * Binds app_act_push_card_student, a NestedScrollView holding an included item layout and a
 * RecyclerView at rv_skip_record. bind takes the view at layout_item, wraps it with
 * AppItemPushCardBinding's bind, and then looks up the RecyclerView. It throws a
 * NullPointerException naming whichever of the two ids it cannot find first.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class AppActPushCardStudentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the included item, whose root is the view found at layout_item, so callers
   * reach the item's views through this field.
   */
  @NonNull
  public final AppItemPushCardBinding layoutItem;

  @NonNull
  public final RecyclerView rvSkipRecord;

  private AppActPushCardStudentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppItemPushCardBinding layoutItem, @NonNull RecyclerView rvSkipRecord) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.rvSkipRecord = rvSkipRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActPushCardStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActPushCardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(LayoutIds.app_act_push_card_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActPushCardStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = ViewIds.layout_item;
      // Looked up as a plain View, since it is only passed on as the root of the nested binding.
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }
      // Runs before rv_skip_record is looked up, so an exception from AppItemPushCardBinding.bind
      // surfaces ahead of that check.
      AppItemPushCardBinding binding_layoutItem = AppItemPushCardBinding.bind(layoutItem);

      id = ViewIds.rv_skip_record;
      RecyclerView rvSkipRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSkipRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new AppActPushCardStudentBinding((NestedScrollView) rootView, binding_layoutItem,
          rvSkipRecord);
    }
    // id names layout_item or rv_skip_record, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
