/*
 * Binds the capture screen's layout to typed fields: inflate builds the view tree from
 * LayoutIds.activityCapture and hands it to bind, which looks up each of the eleven required
 * children by ID and stores them with the root. Construction happens only through bind, so every
 * child field of an instance is non-null. A lookup that fails stops the search and raises a
 * NullPointerException naming the missing resource.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrofen.zxinglibrary.view.ViewfinderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class ActivityCaptureBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView albumIv;

  public final LinearLayoutCompat albumLayout;

  public final AppCompatImageView backIv;

  public final LinearLayoutCompat bottomLayout;

  public final AppCompatImageView flashLightIv;

  public final LinearLayoutCompat flashLightLayout;

  public final TextView flashLightTv;

  public final RelativeLayout headerLayout;

  public final View layoutStatusView;

  public final SurfaceView previewView;

  public final ViewfinderView viewfinderView;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityCaptureBinding(RelativeLayout rootView,
      AppCompatImageView albumIv, LinearLayoutCompat albumLayout,
      AppCompatImageView backIv, LinearLayoutCompat bottomLayout,
      AppCompatImageView flashLightIv, LinearLayoutCompat flashLightLayout,
      TextView flashLightTv, RelativeLayout headerLayout,
      View layoutStatusView, SurfaceView previewView,
      ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.flashLightTv = flashLightTv;
    this.headerLayout = headerLayout;
    this.layoutStatusView = layoutStatusView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is left detached.
   */
  public static ActivityCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params on the root while bind still receives the inflated root itself; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(LayoutIds.activityCapture, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCaptureBinding bind(View rootView) {
    // id holds the ID being searched, so after a break it names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this block; only when all eleven are found does
    // the method return from inside it.
    missingId: {
      id = ViewIds.albumIv;
      AppCompatImageView albumIv = ViewBindings.findChildViewById(rootView, id);
      if (albumIv == null) {
        break missingId;
      }

      id = ViewIds.albumLayout;
      LinearLayoutCompat albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = ViewIds.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.flashLightIv;
      AppCompatImageView flashLightIv = ViewBindings.findChildViewById(rootView, id);
      if (flashLightIv == null) {
        break missingId;
      }

      id = ViewIds.flashLightLayout;
      LinearLayoutCompat flashLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = ViewIds.flashLightTv;
      TextView flashLightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashLightTv == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.layoutStatusView;
      View layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = ViewIds.previewView;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout, backIv,
          bottomLayout, flashLightIv, flashLightLayout, flashLightTv, headerLayout,
          layoutStatusView, previewView, viewfinderView);
    }
    // Reached only through a break: getResourceName resolves the last attempted ID into its full
    // resource name for the message, and throws Resources.NotFoundException instead if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
