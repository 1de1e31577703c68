/*
 * Binds the camera layout to typed fields: inflate builds it from LayoutIds.cameraView, and bind
 * looks up the six required children in a fixed order and keeps them with the FrameLayout root.
 * The first child not found ends the lookup with a NullPointerException naming its resource, so a
 * returned binding holds all six views.
 */
package com.evrofen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrofen.camera.CaptureLayout;
import com.evrofen.camera.FoucsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class CameraViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CaptureLayout captureLayout;

  public final FoucsView fouceView;

  public final ImageView imageFlash;

  public final ImageView imagePhoto;

  public final ImageView imageSwitch;

  public final VideoView videoPreview;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private CameraViewBinding(FrameLayout rootView, CaptureLayout captureLayout,
      FoucsView fouceView, ImageView imageFlash, ImageView imagePhoto,
      ImageView imageSwitch, VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the three-argument form with no parent and no attaching.
   */
  public static CameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately so the method can return the inflated layout itself
    // to bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.cameraView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraViewBinding bind(View rootView) {
    int id;
    // Every null lookup breaks to the throw below, with id still set to the failed ID.
    missingId: {
      id = ViewIds.captureLayout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = ViewIds.fouceView;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = ViewIds.imageFlash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = ViewIds.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = ViewIds.imageSwitch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = ViewIds.videoPreview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new CameraViewBinding((FrameLayout) rootView, captureLayout, fouceView, imageFlash,
          imagePhoto, imageSwitch, videoPreview);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
