/*
 * Wraps the my_act_integral layout by holding its action bar, refreshing list and two text views
 * in final fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads
 * build the view tree and end in bind, and bind is the only path to the private constructor. An
 * instance therefore exists only once every field has been found. bind fails at once with an
 * exception naming the first id it cannot find.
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

import com.evrofen.lib.view.MyActionBar;
import com.evrofen.widget.RefreshRecyclerView;
import com.fenlemex.tuding.teacher.my.R;

public final class MyActIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralIntroduce;

  private MyActIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull MyActionBar myActionBar,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralIntroduce) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tvIntegral = tvIntegral;
    this.tvIntegralIntroduce = tvIntegralIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. When parent is given, it only
    // supplies layout params, and attachment happens just below. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.my_act_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActIntegralBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralIntroduce;
      TextView tvIntegralIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralIntroduce == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new MyActIntegralBinding((ConstraintLayout) rootView, myActionBar, refreshRecyclerView,
          tvIntegral, tvIntegralIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
