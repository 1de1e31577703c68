/*
 * Binds the nine views of layout app_item_push_card under a ConstraintLayout root: one plain View
 * and eight AppCompatTextViews. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind resolves the IDs one after another
 * in a fixed order and builds the binding only when all nine are present. The first missing one is
 * reported by resource name in a NullPointerException, and the fields never change after
 * construction.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlemex.tuding.teacher.app.R;

public final class AppItemPushCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View partLine;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvClassNameDesc;

  @NonNull
  public final AppCompatTextView tvFrequencyName;

  @NonNull
  public final AppCompatTextView tvFrequencyNameDesc;

  @NonNull
  public final AppCompatTextView tvIssueTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, which passes a non-null view for every parameter.
   */
  private AppItemPushCardBinding(@NonNull ConstraintLayout rootView, @NonNull View partLine,
      @NonNull AppCompatTextView tvClassName, @NonNull AppCompatTextView tvClassNameDesc,
      @NonNull AppCompatTextView tvFrequencyName, @NonNull AppCompatTextView tvFrequencyNameDesc,
      @NonNull AppCompatTextView tvIssueTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.partLine = partLine;
    this.tvClassName = tvClassName;
    this.tvClassNameDesc = tvClassNameDesc;
    this.tvFrequencyName = tvFrequencyName;
    this.tvFrequencyNameDesc = tvFrequencyNameDesc;
    this.tvIssueTime = tvIssueTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPushCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root is detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPushCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_push_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPushCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.part_line;
      View partLine = ViewBindings.findChildViewById(rootView, id);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      // The result is cast unchecked to AppCompatTextView. A view under this ID of any other class
      // throws ClassCastException here rather than producing the missing-ID error.
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name_desc;
      AppCompatTextView tvClassNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_frequency_name;
      AppCompatTextView tvFrequencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyName == null) {
        break missingId;
      }

      id = R.id.tv_frequency_name_desc;
      AppCompatTextView tvFrequencyNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_issue_time;
      AppCompatTextView tvIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The ConstraintLayout cast comes last,
      // so missing IDs are reported before a wrong root type.
      return new AppItemPushCardBinding((ConstraintLayout) rootView, partLine, tvClassName,
          tvClassNameDesc, tvFrequencyName, tvFrequencyNameDesc, tvIssueTime, tvStatus, tvTime,
          tvTitle);
    }
    // For example, with tv_issue_time and tv_title both absent, id still holds tv_issue_time, the
    // earlier lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
