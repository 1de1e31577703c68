/*
 * Binds the my_item_system_notice layout: a ConstraintLayout root with content, time and title
 * text views. inflate creates the view tree without letting the inflater attach it, optionally
 * adds it to the given parent, then calls bind. bind finds tv_content, tv_time and tv_title in
 * that order. At the first one not found it throws, naming the id; otherwise it returns the
 * binding.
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

import resources.Ids;
import resources.Layouts;

public final class MyItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MyItemSystemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.my_item_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemSystemNoticeBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its id below.
    int id;
    missingId: {
      id = Ids.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = Ids.tv_time;
      // If tv_content was found but tv_time is absent, id is tv_time when the break fires, so the
      // message names tv_time and tv_title is never searched.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = Ids.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new MyItemSystemNoticeBinding((ConstraintLayout) rootView, tvContent, tvTime, tvTitle);
    }
    // Maps the int id left by the failed lookup to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
