/*
 * Binds the complaints procedure layout, which ComplaintsProcedureAct reads through getBinding()
 * to set up its action bar. bind looks up the single MyActionBar child by ID and wraps it together
 * with the ConstraintLayout root. The private constructor leaves bind, called directly or through
 * inflate, as the only path to an instance.
 */
package com.fenlemex.tuding.teacher.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;

import res.Ids;
import res.Layouts;

public final class MsgActComplaintsProcedureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  private MsgActComplaintsProcedureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActComplaintsProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActComplaintsProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand only when asked. A null parent
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(Layouts.MSG_ACT_COMPLAINTS_PROCEDURE, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActComplaintsProcedureBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and falls through to the exception, with
    // id still set to MY_ACTION_BAR.
    missingId: {
      id = Ids.MY_ACTION_BAR;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      return new MsgActComplaintsProcedureBinding((ConstraintLayout) rootView, myActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
