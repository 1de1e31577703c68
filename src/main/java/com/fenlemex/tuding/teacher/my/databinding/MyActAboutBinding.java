/*
 * Binds the DialogStyles.my_act_about layout, a ConstraintLayout root with an image, a
 * MyActionBar, a RecyclerView and two TextViews, to final fields. Both inflate overloads create
 * the tree and call bind. bind resolves the five children by id in declaration order and
 * constructs the holder only after all are present. If any is missing, the lookup stops there and
 * a NullPointerException reports that resource's name, so no partly filled binding is ever
 * returned.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;

import res.DialogStyles;
import res.Ids;

public final class MyActAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAboutApp;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private MyActAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAboutApp,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCopyright, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivAboutApp = ivAboutApp;
    this.myActionBar = myActionBar;
    this.recycleView = recycleView;
    this.tvCopyright = tvCopyright;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent layout params and stays unattached.
   */
  @NonNull
  public static MyActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params here. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static MyActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.my_act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActAboutBinding bind(@NonNull View rootView) {
    // Stop at the first missing child view and report its resource name.
    int id;
    // id always holds the last lookup attempted. For example, if iv_about_app, myActionBar and
    // recycle_view resolve but tv_copyright does not, id is Ids.tv_copyright when the block is
    // left, and tvVersionName is not searched.
    missingId: {
      id = Ids.iv_about_app;
      ImageView ivAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutApp == null) {
        break missingId;
      }

      id = Ids.myActionBar;
      // The generic lookup casts to MyActionBar, so a different view class under this id throws
      // ClassCastException instead of the missing-id error.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = Ids.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = Ids.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = Ids.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new MyActAboutBinding((ConstraintLayout) rootView, ivAboutApp, myActionBar,
          recycleView, tvCopyright, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
