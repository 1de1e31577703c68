/*
 * Binds the complaint screen layout: its ConstraintLayout root, the commit button and the
 * complaint text field. The constructor is private, so bind, called directly or through inflate,
 * is the only way to get an instance. bind looks up both children by ID before building the
 * binding. A missing child ends in a NullPointerException that names that ID.
 */
package com.fenlemex.tuding.teacher.message.databinding;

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

import res.Ids;
import res.Layouts;

public final class MsgActComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etComplainContent;

  private MsgActComplainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etComplainContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etComplainContent = etComplainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.MSG_ACT_COMPLAIN, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActComplainBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = Ids.BTN_COMMIT;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = Ids.ET_COMPLAIN_CONTENT;
      EditText etComplainContent = ViewBindings.findChildViewById(rootView, id);
      if (etComplainContent == null) {
        break missingId;
      }

      return new MsgActComplainBinding((ConstraintLayout) rootView, btnCommit, etComplainContent);
    }
    // For example, if the button is found but the text field is not, id still equals
    // ET_COMPLAIN_CONTENT here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
