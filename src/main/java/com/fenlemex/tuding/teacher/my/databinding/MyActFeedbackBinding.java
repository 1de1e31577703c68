/*
 * Binds the DialogStyles.my_act_feedback layout, a ConstraintLayout root with a Button, an
 * EditText and a MyActionBar, to final fields. Both inflate overloads create the view tree and
 * pass it to bind. bind resolves btn_commit, et_feed_back and myActionBar in that order and builds
 * the holder only once all three are found. The first absent view stops the lookup and is reported
 * by name in a NullPointerException.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;

import res.DialogStyles;
import res.Ids;

public final class MyActFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Private, so a binding can only be created by bind, after each view has been found.
   */
  private MyActFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etFeedBack, @NonNull MyActionBar myActionBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etFeedBack = etFeedBack;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent layout params and is not attached.
   */
  @NonNull
  public static MyActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only influences layout params during inflation. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static MyActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.my_act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActFeedbackBinding bind(@NonNull View rootView) {
    // Stop at the first missing child view and report its resource name.
    int id;
    // Each break exits with id still set to the failed lookup. For example, if btn_commit resolves
    // but et_feed_back does not, the message names et_feed_back and myActionBar is never searched.
    missingId: {
      id = Ids.btn_commit;
      // The generic lookup casts to Button, so a view of an unrelated class under btn_commit
      // throws ClassCastException rather than the missing-id error.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = Ids.et_feed_back;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = Ids.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new MyActFeedbackBinding((ConstraintLayout) rootView, btnCommit, etFeedBack,
          myActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
