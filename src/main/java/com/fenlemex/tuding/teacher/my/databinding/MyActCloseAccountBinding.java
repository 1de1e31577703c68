/*
 * Binds the DialogStyles.my_act_close_account layout to final fields: a ConstraintLayout root and
 * fourteen child views, among them a nested ConstraintLayout, a MyActionBar and two
 * TextViewDrawable widgets. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id in the same order the fields are declared, and only after all fourteen
 * are found does it call the private constructor. A missing view ends the search at once and
 * becomes a NullPointerException naming that resource. Callers can therefore read every field
 * without null checks once they hold a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrofen.lib.view.MyActionBar;
import com.evrofen.lib.view.TextViewDrawable;

import res.DialogStyles;
import res.Ids;

public final class MyActCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Same class as the root, but it is a separate child found by the layout_agreement id, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout layoutAgreement;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvClearMsg1;

  @NonNull
  public final TextView tvClearMsg2;

  @NonNull
  public final TextView tvClearMsg3;

  @NonNull
  public final TextView tvClearTips;

  @NonNull
  public final TextView tvCloseAccountAgreement;

  /**
   * Typed as TextViewDrawable, so the generic lookup fails with ClassCastException if the view
   * under tv_insure_msg1 is a plain TextView.
   */
  @NonNull
  public final TextViewDrawable tvInsureMsg1;

  @NonNull
  public final TextViewDrawable tvInsureMsg2;

  @NonNull
  public final TextView tvInsureMsg3;

  @NonNull
  public final TextView tvInsureMsgTitle;

  /**
   * The fourteen children are passed positionally, and many share the TextView type. Reordering
   * arguments at the call in bind therefore compiles but assigns views to the wrong fields.
   */
  private MyActCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopIcon, @NonNull ConstraintLayout layoutAgreement,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTips, @NonNull TextView tvClearMsg1, @NonNull TextView tvClearMsg2,
      @NonNull TextView tvClearMsg3, @NonNull TextView tvClearTips,
      @NonNull TextView tvCloseAccountAgreement, @NonNull TextViewDrawable tvInsureMsg1,
      @NonNull TextViewDrawable tvInsureMsg2, @NonNull TextView tvInsureMsg3,
      @NonNull TextView tvInsureMsgTitle) {
    this.rootView = rootView;
    this.ivTopIcon = ivTopIcon;
    this.layoutAgreement = layoutAgreement;
    this.myActionBar = myActionBar;
    this.tvAccount = tvAccount;
    this.tvAccountTips = tvAccountTips;
    this.tvClearMsg1 = tvClearMsg1;
    this.tvClearMsg2 = tvClearMsg2;
    this.tvClearMsg3 = tvClearMsg3;
    this.tvClearTips = tvClearTips;
    this.tvCloseAccountAgreement = tvCloseAccountAgreement;
    this.tvInsureMsg1 = tvInsureMsg1;
    this.tvInsureMsg2 = tvInsureMsg2;
    this.tvInsureMsg3 = tvInsureMsg3;
    this.tvInsureMsgTitle = tvInsureMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static MyActCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is a separate addView.
   * That call requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MyActCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DialogStyles.my_act_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActCloseAccountBinding bind(@NonNull View rootView) {
    // Stop at the first missing child view and report its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. For example, if the
    // first nine views resolve but tv_close_account_agreement does not, id is
    // Ids.tv_close_account_agreement, the four tv_insure lookups never run, and the exception
    // names that resource. The order of these blocks decides which missing view is reported when
    // several are absent.
    missingId: {
      id = Ids.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = Ids.layout_agreement;
      ConstraintLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = Ids.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = Ids.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = Ids.tv_account_tips;
      TextView tvAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = Ids.tv_clear_msg1;
      TextView tvClearMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMsg1 == null) {
        break missingId;
      }

      id = Ids.tv_clear_msg2;
      TextView tvClearMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMsg2 == null) {
        break missingId;
      }

      id = Ids.tv_clear_msg3;
      TextView tvClearMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMsg3 == null) {
        break missingId;
      }

      id = Ids.tv_clear_tips;
      TextView tvClearTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTips == null) {
        break missingId;
      }

      id = Ids.tv_close_account_agreement;
      TextView tvCloseAccountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountAgreement == null) {
        break missingId;
      }

      id = Ids.tv_insure_msg1;
      // The generic lookup casts to TextViewDrawable here and for tv_insure_msg2, so a mismatched
      // view class surfaces as ClassCastException rather than the missing-id error.
      TextViewDrawable tvInsureMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureMsg1 == null) {
        break missingId;
      }

      id = Ids.tv_insure_msg2;
      TextViewDrawable tvInsureMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureMsg2 == null) {
        break missingId;
      }

      id = Ids.tv_insure_msg3;
      TextView tvInsureMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureMsg3 == null) {
        break missingId;
      }

      id = Ids.tv_insure_msg_title;
      TextView tvInsureMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureMsgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // children were found.
      return new MyActCloseAccountBinding((ConstraintLayout) rootView, ivTopIcon, layoutAgreement,
          myActionBar, tvAccount, tvAccountTips, tvClearMsg1, tvClearMsg2, tvClearMsg3,
          tvClearTips, tvCloseAccountAgreement, tvInsureMsg1, tvInsureMsg2, tvInsureMsg3,
          tvInsureMsgTitle);
    }
    // getResourceName returns the full package:type/entry name for the failing id, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
