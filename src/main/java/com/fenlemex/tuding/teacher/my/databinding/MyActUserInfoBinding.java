/*
 * Binds the my_act_user_info layout, which holds an avatar image, five LinearLayout rows, an
 * action bar and five text views under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the twelve ids in the constructor's parameter order and
 * builds the binding only once all are present. A missing child stops the process with an
 * exception naming its resource, so holders of an instance can read every public field without
 * null checks. The fields are final and set once, so a binding never points at a different view
 * later.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;
import com.fenlemex.tuding.teacher.my.R;

public final class MyActUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvLoginPwdKey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettingPwd;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  private MyActUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutAvatar, @NonNull LinearLayout layoutMobile,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPwd,
      @NonNull LinearLayout layoutSex, @NonNull MyActionBar myActionBar,
      @NonNull TextView tvLoginPwdKey, @NonNull TextView tvName, @NonNull TextView tvSettingPwd,
      @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutPwd = layoutPwd;
    this.layoutSex = layoutSex;
    this.myActionBar = myActionBar;
    this.tvLoginPwdKey = tvLoginPwdKey;
    this.tvName = tvName;
    this.tvSettingPwd = tvSettingPwd;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view is returned detached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only shapes the root's layout params. When
    // attachToParent is true the root is appended to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.my_act_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is rewritten before every lookup, so after a break it identifies the view that was
      // absent. Lookups search below rootView, not rootView itself, so a root carrying one of
      // these ids would not satisfy them.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // If the layout lacks layoutPwd, the four lookups from ivAvatar through layoutName succeed
      // and the chain breaks here at the fifth. The seven views after it are never looked up.
      id = R.id.layoutPwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvLoginPwdKey;
      TextView tvLoginPwdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSettingPwd;
      TextView tvSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPwd == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new MyActUserInfoBinding((ConstraintLayout) rootView, ivAvatar, layoutAvatar,
          layoutMobile, layoutName, layoutPwd, layoutSex, myActionBar, tvLoginPwdKey, tvName,
          tvSettingPwd, tvSex, tvUserName);
    }
    // getResourceName yields the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
