/*
 * Turns the missing_warn_pickerview_choice_birthday layout into one object that holds six
 * WheelView columns, named year through second, together with a cancel text, a finish text and an
 * inner timepicker container. inflate builds the tree from LayoutConfig and passes its root to
 * bind. bind finds each child by a TitleConfig ID and builds the binding only when all are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.fenlemex.tuding.teacher.missingwarn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import mb.LayoutConfig;
import mb.TitleConfig;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field then
 * holds a view that was found.
 */
public final class MissingWarnPickerviewChoiceBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * This is a LinearLayout child of the root, distinct from the root itself, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final WheelView year;

  private MissingWarnPickerviewChoiceBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvFinish,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingWarnPickerviewChoiceBirthdayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true; attachToRoot stays
   * false so that the inflater returns the layout root that bind expects.
   */
  @NonNull
  public static MissingWarnPickerviewChoiceBirthdayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutConfig.missing_warn_pickerview_choice_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingWarnPickerviewChoiceBirthdayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in name order, not column order: day, hour, min, month, second, timepicker,
    // tv_cancel, tv_finish, year. If both year and day are missing, day is reported.
    missingId: {
      id = TitleConfig.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = TitleConfig.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = TitleConfig.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = TitleConfig.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = TitleConfig.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = TitleConfig.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = TitleConfig.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = TitleConfig.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = TitleConfig.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all nine children are found, so a root of
      // another type throws ClassCastException at this point.
      return new MissingWarnPickerviewChoiceBirthdayBinding((LinearLayout) rootView, day, hour, min,
          month, second, timepicker, tvCancel, tvFinish, year);
    }
    // The failed ID is turned into its resource name for the exception text; an ID the resources
    // cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
