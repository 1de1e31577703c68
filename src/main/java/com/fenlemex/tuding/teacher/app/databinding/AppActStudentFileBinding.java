/*
 * Wraps the student-file screen, a ConstraintLayout root with fourteen named children. They are
 * images, text fields, a nested content layout, a MagicIndicator, an action bar, two plain views
 * and a ViewPager. Both inflate overloads build the tree and pass it to bind, which searches for
 * each child in a fixed order. It throws NullPointerException naming the first id it cannot find.
 * Only after all fourteen are found is the root cast and the private constructor filled, so every
 * field of a binding is non-null.
 */
package com.fenlemex.tuding.teacher.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrofen.lib.view.MyActionBar;
import com.evrofen.lib.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppActStudentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivScoreBg;

  /**
   * Typed as the RoundImageView from com.evrofen.lib.view, so the view under iv_student_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivStudentAvatar;

  /**
   * A second ConstraintLayout found by id beneath the root; it is a separate field from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Comes from the net.lucode.hackware.magicindicator library; the view under magic_indicator must
   * be that type.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This MyActionBar comes from com.evrofen.lib.view, not com.evrofen.widget. A my_action_bar view of
   * another class fails with ClassCastException in bind.
   */
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentSn;

  /**
   * Typed as plain View, so any widget class under view_division or view_line passes; only a
   * missing id fails.
   */
  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewLine;

  /**
   * The androidx.viewpager ViewPager class. A view of another pager class under view_pager fails
   * the assignment in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional. ivCall and ivScoreBg share a type, as do viewDivision and viewLine,
   * so swapping either pair in bind compiles but binds the wrong views.
   */
  private AppActStudentFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivScoreBg, @NonNull RoundImageView ivStudentAvatar,
      @NonNull ConstraintLayout layoutContent, @NonNull MagicIndicator magicIndicator,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvClassInfo,
      @NonNull TextView tvParentName, @NonNull TextView tvScore, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentSn, @NonNull View viewDivision, @NonNull View viewLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivScoreBg = ivScoreBg;
    this.ivStudentAvatar = ivStudentAvatar;
    this.layoutContent = layoutContent;
    this.magicIndicator = magicIndicator;
    this.myActionBar = myActionBar;
    this.tvClassInfo = tvClassInfo;
    this.tvParentName = tvParentName;
    this.tvScore = tvScore;
    this.tvStudentName = tvStudentName;
    this.tvStudentSn = tvStudentSn;
    this.viewDivision = viewDivision;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActStudentFileBinding bind(@NonNull View rootView) {
    // Updated before each find call so the throw after the block knows which lookup failed.
    int id;
    missingId: {
      // Example: if only view_pager is absent, thirteen lookups succeed before the block is left,
      // and view_pager is the name reported.
      id = ra.ViewIds.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = ra.ViewIds.iv_score_bg;
      ImageView ivScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreBg == null) {
        break missingId;
      }

      id = ra.ViewIds.iv_student_avatar;
      RoundImageView ivStudentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentAvatar == null) {
        break missingId;
      }

      id = ra.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ra.ViewIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ra.ViewIds.my_action_bar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_class_info;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = ra.ViewIds.tv_student_sn;
      TextView tvStudentSn = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSn == null) {
        break missingId;
      }

      id = ra.ViewIds.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      id = ra.ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ra.ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last. A non-ConstraintLayout root throws ClassCastException only after
      // every child was found.
      return new AppActStudentFileBinding((ConstraintLayout) rootView, ivCall, ivScoreBg,
          ivStudentAvatar, layoutContent, magicIndicator, myActionBar, tvClassInfo, tvParentName,
          tvScore, tvStudentName, tvStudentSn, viewDivision, viewLine, viewPager);
    }
    // getResourceName yields the package:type/entry name, which the message carries instead of the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppActStudentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActStudentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens at addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ra.LayoutIds.app_act_student_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
