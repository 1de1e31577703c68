/*
 * Binds seven views of layout app_item_push_card_details under a ConstraintLayout root: an
 * ExpandableLayout, a MagicIndicator from the net.lucode.hackware library, a RecyclerView and four
 * AppCompatTextViews. Inflation passes the root to bind, which resolves the IDs in declaration
 * order and calls the private constructor only when every one is present. A missing ID makes bind
 * throw NullPointerException naming it. A view of the wrong class throws ClassCastException at its
 * assignment instead.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.ExpandableLayout;
import com.fenlemex.tuding.teacher.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppItemPushCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Stores the views bind found. This class sets no adapter or layout manager on the RecyclerView.
   */
  private AppItemPushCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvStudent, @NonNull AppCompatTextView tvAvg,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvProportion,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.magicIndicator = magicIndicator;
    this.rvStudent = rvStudent;
    this.tvAvg = tvAvg;
    this.tvDate = tvDate;
    this.tvProportion = tvProportion;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPushCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPushCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. attachToRoot stays false so
    // attaching happens once, below.
    View root = inflater.inflate(R.layout.app_item_push_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPushCardDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.expand_layout;
      // The layout must declare com.evrofen.lib.view.ExpandableLayout here, or a subclass. Any other
      // class throws ClassCastException at this assignment.
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The unchecked cast to MagicIndicator means that another view class under magic_indicator
      // fails here with ClassCastException, before later IDs are checked.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_student;
      // rv_student must resolve to a RecyclerView or a subclass for the same reason.
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      AppCompatTextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AppItemPushCardDetailsBinding((ConstraintLayout) rootView, expandLayout,
          magicIndicator, rvStudent, tvAvg, tvDate, tvProportion, tvTotal);
    }
    // If expand_layout is absent, id is never changed again, so the message names expand_layout
    // even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
