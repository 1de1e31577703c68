/*
 * Binds the update dialog layout. Its ConstraintLayout root holds a close icon, title and content
 * text, an update section, and a progress section with a bar, a progress label, and install and
 * reload actions. inflate creates LayoutIds.dialogUpdate and passes it to bind, which resolves ten
 * children by id in a fixed order. The first child that cannot be found ends binding with a
 * NullPointerException naming its id, so a returned binding has every field set. The class only
 * exposes the views and changes none of their state.
 */
package com.fenlemex.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 更新弹窗ViewBinding
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A container found by its own id, IdRes.layout_progress. It is a child, not the root.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * Unlike the list-item bindings, this section is a separate child found by IdRes.layout_update,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutUpdate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutProgress, @NonNull ConstraintLayout layoutUpdate,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvInstall,
      @NonNull TextView tvProgress, @NonNull TextView tvReload, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutProgress = layoutProgress;
    this.layoutUpdate = layoutUpdate;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvProgress = tvProgress;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root for that parent.
    // Attaching, when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialogUpdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the id of the first view not found.
    // For example, if iv_close, layout_progress and layout_update resolve but progress_bar does
    // not, the error names progress_bar and the six text views are never searched.
    route: {
      id = IdRes.iv_close;
      ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseView == null) {break route;}
      id = IdRes.layout_progress;
      LinearLayout layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {break route;}
      id = IdRes.layout_update;
      // The generic lookup takes its type from this variable. A view with this id that is not a
      // ConstraintLayout throws ClassCastException on assignment.
      ConstraintLayout layoutUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateView == null) {break route;}

      id = IdRes.progress_bar;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {break route;}
      id = IdRes.tv_content;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {break route;}
      id = IdRes.tv_install;
      TextView tvInstallView = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallView == null) {break route;}
      id = IdRes.tv_progress;
      TextView tvProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressView == null) {break route;}
      id = IdRes.tv_reload;
      TextView tvReloadView = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadView == null) {break route;}
      id = IdRes.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {break route;}
      id = IdRes.tv_update;
      TextView tvUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateView == null) {break route;}

      // All ten lookups succeeded. The argument order must match the constructor's parameters,
      // because six of them are TextView and a swap would still compile.
      return new DialogUpdateBinding((ConstraintLayout) rootView, ivCloseView, layoutProgressView,
          layoutUpdateView, progressBarView, tvContentView, tvInstallView, tvProgressView,
          tvReloadView, tvTitleView, tvUpdateView);
    }
    // Reached only through a break; the numeric id becomes a resource name for the error.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
