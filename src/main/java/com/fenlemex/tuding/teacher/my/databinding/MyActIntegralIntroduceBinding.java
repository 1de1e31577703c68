/*
 * Binds the my_act_integral_introduce screen: a button, an action bar and six text views that form
 * heading and content pairs for three topics. inflate builds the tree from the layout resource and
 * hands it to bind, and bind can also be called directly on a view inflated elsewhere. Every
 * lookup must succeed before the private constructor runs, so a caller never sees a partly filled
 * binding. The root is cast to ConstraintLayout and getRoot returns it typed as such.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;
import com.fenlemex.tuding.teacher.my.R;

public final class MyActIntegralIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvHowGet;

  @NonNull
  public final TextView tvHowGetContent;

  @NonNull
  public final TextView tvHowUse;

  @NonNull
  public final TextView tvHowUseContent;

  @NonNull
  public final TextView tvIntegralIs;

  @NonNull
  public final TextView tvIntegralIsContent;

  private MyActIntegralIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSee,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvHowGet,
      @NonNull TextView tvHowGetContent, @NonNull TextView tvHowUse,
      @NonNull TextView tvHowUseContent, @NonNull TextView tvIntegralIs,
      @NonNull TextView tvIntegralIsContent) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.myActionBar = myActionBar;
    this.tvHowGet = tvHowGet;
    this.tvHowGetContent = tvHowGetContent;
    this.tvHowUse = tvHowUse;
    this.tvHowUseContent = tvHowUseContent;
    this.tvIntegralIs = tvIntegralIs;
    this.tvIntegralIsContent = tvIntegralIsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActIntegralIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActIntegralIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false even when attachToParent is true. The view is
    // inflated against parent's layout params and then added with addView. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_act_integral_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActIntegralIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that was not found. For example, if btnSee and myActionBar resolve but tvHowGet
      // does not, the exception names tvHowGet's resource and the remaining five ids are never
      // checked.
      id = R.id.btnSee;
      Button btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvHowGet;
      TextView tvHowGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowGet == null) {
        break missingId;
      }

      id = R.id.tvHowGetContent;
      TextView tvHowGetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHowGetContent == null) {
        break missingId;
      }

      id = R.id.tvHowUse;
      TextView tvHowUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUse == null) {
        break missingId;
      }

      id = R.id.tvHowUseContent;
      TextView tvHowUseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUseContent == null) {
        break missingId;
      }

      id = R.id.tvIntegralIs;
      TextView tvIntegralIs = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralIs == null) {
        break missingId;
      }

      id = R.id.tvIntegralIsContent;
      TextView tvIntegralIsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralIsContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast assumes the inflated
      // root is a ConstraintLayout.
      return new MyActIntegralIntroduceBinding((ConstraintLayout) rootView, btnSee, myActionBar,
          tvHowGet, tvHowGetContent, tvHowUse, tvHowUseContent, tvIntegralIs, tvIntegralIsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
