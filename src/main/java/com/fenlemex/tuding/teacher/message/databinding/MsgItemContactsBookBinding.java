/*
 * Binds one contacts book item: a ConstraintLayout root with a rounded avatar image, a call icon,
 * and text views for the mobile number and the name. bind looks up the four children by ID in the
 * order avatar, call icon, mobile, name. It builds the binding only when every lookup succeeds.
 * Any miss breaks out of the labeled block and throws a NullPointerException carrying the resource
 * name of that ID.
 */
package com.fenlemex.tuding.teacher.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.RoundImageView;

import res.Ids;
import res.Layouts;

public final class MsgItemContactsBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private MsgItemContactsBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivCall, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemContactsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(Layouts.MSG_ITEM_CONTACTS_BOOK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemContactsBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. If ivAvatar is missing, the search stops here and the later IDs
      // are never checked.
      id = Ids.IV_AVATAR;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = Ids.IV_CALL;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = Ids.TV_MOBILE;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = Ids.TV_NAME;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MsgItemContactsBookBinding((ConstraintLayout) rootView, ivAvatar, ivCall,
          tvMobile, tvName);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
