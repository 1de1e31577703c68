/*
 * Binds the my_item_about layout and exposes its ConstraintLayout root and the tv_name text view.
 * Both inflate methods inflate the layout detached and end in bind. bind looks up tv_name and
 * builds the binding only if it is found; otherwise it throws with the resource name of the
 * missing id.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class MyItemAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private MyItemAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the attach step
    // stays under the attachToParent flag; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(Layouts.my_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAboutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its id below.
    int id;
    missingId: {
      // id is set before the lookup so that, if the lookup fails, the message after the block can
      // name it.
      id = Ids.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a wrong root type that still holds
      // tv_name fails here with a ClassCastException.
      return new MyItemAboutBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
