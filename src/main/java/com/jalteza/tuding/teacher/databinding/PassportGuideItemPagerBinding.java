/*
 * Gives typed access to the two image views of the passport_guide_item_pager layout, held in final
 * fields next to the ConstraintLayout root. inflate builds the layout detached, optionally adds it
 * to the parent, and passes the root to bind. bind finds iv_content and then iv_into_main, and
 * throws, naming the first absent ID, if either is missing.
 */
package com.jalteza.tuding.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalteza.tuding.teacher.R;

public final class PassportGuideItemPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIntoMain;

  private PassportGuideItemPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivIntoMain) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivIntoMain = ivIntoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportGuideItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportGuideItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passport_guide_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportGuideItemPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_into_main;
      ImageView ivIntoMain = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoMain == null) {
        break missingId;
      }

      return new PassportGuideItemPagerBinding((ConstraintLayout) rootView, ivContent, ivIntoMain);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
