/*
 * Typed access to the filter screen layout: a complete button, an action bar and six text views
 * for class, student and time under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind, which finds each view by id in field order and stores it in a final field. The
 * first view that cannot be found stops the lookups and throws NullPointerException naming it, so
 * a returned binding holds all eight views.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrofen.lib.view.MyActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import appres.LayoutIds;
import appres.ViewIds;

public final class AppActFiltrateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnComplete;

  /**
   * This MyActionBar is the com.evrofen.lib.view class, not the com.evrofen.widget one used by the
   * other bindings.
   */
  public final MyActionBar myActionBar;

  public final TextView tvChoiceClass;

  public final TextView tvChoiceStudent;

  public final TextView tvChoiceTime;

  public final TextView tvClass;

  public final TextView tvStudent;

  public final TextView tvTime;

  private AppActFiltrateBinding(ConstraintLayout rootView, Button btnComplete,
      MyActionBar myActionBar, TextView tvChoiceClass,
      TextView tvChoiceStudent, TextView tvChoiceTime, TextView tvClass,
      TextView tvStudent, TextView tvTime) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.myActionBar = myActionBar;
    this.tvChoiceClass = tvChoiceClass;
    this.tvChoiceStudent = tvChoiceStudent;
    this.tvChoiceTime = tvChoiceTime;
    this.tvClass = tvClass;
    this.tvStudent = tvStudent;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the root itself.
   */
  public static AppActFiltrateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppActFiltrateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach stays false here and is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(LayoutIds.app_act_filtrate, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppActFiltrateBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that view. For example, if tv_choice_time
    // is absent, the first four views are found, the lookups stop there, and the message ends with
    // the resource name of tv_choice_time.
    missingId: {
      id = ViewIds.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = ViewIds.my_action_bar;
      // The lookup is typed as the MyActionBar imported here, so the view found under
      // my_action_bar must be of that class.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_class;
      TextView tvChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceClass == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_student;
      TextView tvChoiceStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceStudent == null) {
        break missingId;
      }

      id = ViewIds.tv_choice_time;
      TextView tvChoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTime == null) {
        break missingId;
      }

      id = ViewIds.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = ViewIds.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AppActFiltrateBinding((ConstraintLayout) rootView, btnComplete, myActionBar,
          tvChoiceClass, tvChoiceStudent, tvChoiceTime, tvClass, tvStudent, tvTime);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
