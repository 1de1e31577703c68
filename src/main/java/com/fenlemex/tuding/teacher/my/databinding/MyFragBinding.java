/*
 * Binds the views of the my_frag layout into one object, so a caller can reach the avatar, scan
 * icon, three shadow panels, the app list, text fields and the refresh container without repeated
 * id lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an inflated root straight to bind. bind resolves each child id in turn and
 * builds the instance only when every one is present. The first absent id ends the search and is
 * reported by its resource name. The root must be a SmartRefreshLayout, because it is cast to that
 * type and also serves as the refreshLayout field.
 */
package com.fenlemex.tuding.teacher.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.evrofen.lib.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and always point at the views found when bind ran.
 */
public final class MyFragBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ShadowLayout layoutApp;

  @NonNull
  public final ShadowLayout layoutAvatar;

  @NonNull
  public final ShadowLayout layoutDing;

  @NonNull
  public final RecyclerView recycleViewApp;

  /**
   * Not found by a child lookup: bind takes it from the root view itself, so it and rootView
   * always refer to the same layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvMyDing;

  @NonNull
  public final TextView tvMyUnread;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSendUnread;

  /**
   * Only stores the views already resolved by bind and does no checking, so the non-null guarantee
   * rests entirely on bind.
   */
  private MyFragBinding(@NonNull SmartRefreshLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivScan, @NonNull ShadowLayout layoutApp,
      @NonNull ShadowLayout layoutAvatar, @NonNull ShadowLayout layoutDing,
      @NonNull RecyclerView recycleViewApp, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEditData, @NonNull TextView tvMyDing, @NonNull TextView tvMyUnread,
      @NonNull TextView tvNickName, @NonNull TextView tvSchoolName, @NonNull TextView tvSendUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivScan = ivScan;
    this.layoutApp = layoutApp;
    this.layoutAvatar = layoutAvatar;
    this.layoutDing = layoutDing;
    this.recycleViewApp = recycleViewApp;
    this.refreshLayout = refreshLayout;
    this.tvEditData = tvEditData;
    this.tvMyDing = tvMyDing;
    this.tvMyUnread = tvMyUnread;
    this.tvNickName = tvNickName;
    this.tvSchoolName = tvSchoolName;
    this.tvSendUnread = tvSendUnread;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false and attaching is done separately, so here the parent only
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(Layouts.my_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its id below.
    int id;
    // Each lookup writes its id into id before searching, so after a break id still holds the one
    // that failed; for example, if tv_nick_name is absent, the nine earlier lookups succeed and
    // the message names tv_nick_name.
    missingId: {
      id = Ids.iv_avatar;
      // findChildViewById returns null instead of throwing when no view under the root has the id,
      // which is what each null check tests.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = Ids.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = Ids.layout_app;
      ShadowLayout layoutApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutApp == null) {
        break missingId;
      }

      id = Ids.layout_avatar;
      ShadowLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = Ids.layout_ding;
      ShadowLayout layoutDing = ViewBindings.findChildViewById(rootView, id);
      if (layoutDing == null) {
        break missingId;
      }

      id = Ids.recycle_view_app;
      RecyclerView recycleViewApp = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewApp == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type ends bind with a
      // ClassCastException instead of the missing-id message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = Ids.tv_edit_data;
      TextView tvEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvEditData == null) {
        break missingId;
      }

      id = Ids.tv_my_ding;
      TextView tvMyDing = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDing == null) {
        break missingId;
      }

      id = Ids.tv_my_unread;
      TextView tvMyUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUnread == null) {
        break missingId;
      }

      id = Ids.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = Ids.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = Ids.tv_send_unread;
      TextView tvSendUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUnread == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root is cast again for the rootView
      // argument and is the same object as refreshLayout.
      return new MyFragBinding((SmartRefreshLayout) rootView, ivAvatar, ivScan, layoutApp,
          layoutAvatar, layoutDing, recycleViewApp, refreshLayout, tvEditData, tvMyDing,
          tvMyUnread, tvNickName, tvSchoolName, tvSendUnread);
    }
    // getResourceName maps the int id kept from the failed lookup to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
