/*
 * Holds the twelve child views of the my_act_setting layout together with its ConstraintLayout
 * root: a logout button, three image views and eight text views. The two inflate overloads create
 * the view tree from the layout resource and delegate to bind. bind can also wrap a tree that was
 * inflated by other means. It checks the ids one by one, in the constructor's order, and either
 * builds the binding with all twelve references or throws, so the fields are never null after
 * construction.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlemex.tuding.teacher.my.R;

public final class MyActSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView ivArrowVersion;

  @NonNull
  public final AppCompatImageView ivSwitchNotice;

  @NonNull
  public final AppCompatImageView ivVersionHot;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvCheckUpdate;

  @NonNull
  public final AppCompatTextView tvClearCache;

  @NonNull
  public final AppCompatTextView tvCloseAccount;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView tvWechatAccount;

  private MyActSettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogout,
      @NonNull AppCompatImageView ivArrowVersion, @NonNull AppCompatImageView ivSwitchNotice,
      @NonNull AppCompatImageView ivVersionHot, @NonNull AppCompatTextView tvCache,
      @NonNull AppCompatTextView tvCheckUpdate, @NonNull AppCompatTextView tvClearCache,
      @NonNull AppCompatTextView tvCloseAccount, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvWechat,
      @NonNull AppCompatTextView tvWechatAccount) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrowVersion = ivArrowVersion;
    this.ivSwitchNotice = ivSwitchNotice;
    this.ivVersionHot = ivVersionHot;
    this.tvCache = tvCache;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClearCache = tvClearCache;
    this.tvCloseAccount = tvCloseAccount;
    this.tvNotice = tvNotice;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
    this.tvWechatAccount = tvWechatAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the root is inflated unattached and, if requested,
    // appended afterwards as parent's last child. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.my_act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one overwrites id first, so id always names the
      // most recent attempt. Example: if tvClearCache is absent, the six lookups from btnLogout
      // through tvCheckUpdate succeed and the seventh returns null. The break then leaves id at
      // R.id.tvClearCache, the thrown message names that resource, and the last five ids are never
      // checked.
      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ivArrowVersion;
      AppCompatImageView ivArrowVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVersion == null) {
        break missingId;
      }

      id = R.id.ivSwitchNotice;
      AppCompatImageView ivSwitchNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNotice == null) {
        break missingId;
      }

      id = R.id.ivVersionHot;
      AppCompatImageView ivVersionHot = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionHot == null) {
        break missingId;
      }

      id = R.id.tvCache;
      AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvCheckUpdate;
      AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvCloseAccount;
      AppCompatTextView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatAccount;
      AppCompatTextView tvWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast assumes the layout root is a ConstraintLayout; any
      // other root throws ClassCastException instead of the missing-view exception.
      return new MyActSettingBinding((ConstraintLayout) rootView, btnLogout, ivArrowVersion,
          ivSwitchNotice, ivVersionHot, tvCache, tvCheckUpdate, tvClearCache, tvCloseAccount,
          tvNotice, tvVersion, tvWechat, tvWechatAccount);
    }
    // The failure is reported as a NullPointerException, so code that catches a missing view must
    // expect that type and not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
