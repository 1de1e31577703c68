/*
 * Binds app_act_push_card_details, a NestedScrollView that contains an included item layout and a
 * RecyclerView. bind finds the view at layout_item and wraps it in an AppItemPushCardBinding
 * through that class's bind, then finds rv_record. A missing view at either id throws a
 * NullPointerException naming it, and the root must be a NestedScrollView for the final cast to
 * pass.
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

public final class AppActPushCardDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding rather than a View; its root is the view found at layout_item, and its fields
   * reach into that included subtree.
   */
  @NonNull
  public final AppItemPushCardBinding layoutItem;

  @NonNull
  public final RecyclerView rvRecord;

  private AppActPushCardDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppItemPushCardBinding layoutItem, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActPushCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActPushCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.app_act_push_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActPushCardDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = ViewIds.layout_item;
      // Fetched as a plain View because it serves only as the root handed to the nested binding.
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }
      // The item is bound before rv_record is looked up, so any exception thrown by
      // AppItemPushCardBinding.bind propagates before rv_record is ever checked.
      AppItemPushCardBinding binding_layoutItem = AppItemPushCardBinding.bind(layoutItem);

      id = ViewIds.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      return new AppActPushCardDetailsBinding((NestedScrollView) rootView, binding_layoutItem,
          rvRecord);
    }
    // id is either layout_item or rv_record here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
