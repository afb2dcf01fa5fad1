/*
 * Binds the activity_idcard_camera layout: three image views, a CropMaskView and a CameraX
 * PreviewView, all resolved by id under the root. inflate creates the tree and always hands it to
 * bind. bind checks the five ids in declaration order and throws a NullPointerException naming the
 * first one missing, so a returned object never has an unset field. The fields are final and set
 * once in the private constructor, so the binding keeps these exact view references.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.CropMaskView;

public final class ActivityIdcardCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView cancelTv;

  @NonNull
  public final CropMaskView cropMaskView;

  @NonNull
  public final ImageView flashlightIv;

  /**
   * Held only as a reference here; attaching a camera preview to it is left to the code that owns
   * this binding.
   */
  @NonNull
  public final PreviewView previewView;

  private ActivityIdcardCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCapture, @NonNull ImageView cancelTv,
      @NonNull CropMaskView cropMaskView, @NonNull ImageView flashlightIv,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cancelTv = cancelTv;
    this.cropMaskView = cropMaskView;
    this.flashlightIv = flashlightIv;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually only when attachToParent is true. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_idcard_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_capture;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view
      // with this id but of another class throws ClassCastException instead of giving null.
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      ImageView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cropMaskView;
      CropMaskView cropMaskView = ViewBindings.findChildViewById(rootView, id);
      if (cropMaskView == null) {
        break missingId;
      }

      id = R.id.flashlight_iv;
      ImageView flashlightIv = ViewBindings.findChildViewById(rootView, id);
      if (flashlightIv == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the view arguments follow the constructor's parameter
      // order.
      return new ActivityIdcardCameraBinding((RelativeLayout) rootView, btnCapture, cancelTv,
          cropMaskView, flashlightIv, previewView);
    }
    // The message holds the full resource name of the failed id. For example, a missing
    // flashlight_iv ends in id/flashlight_iv, and previewView is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
