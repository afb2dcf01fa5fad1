/*
 * Binds R.layout.preview_image_view, whose root is itself a PhotoView with no children to look up.
 * bind checks the root for null and casts it, and the cast also sets previewImage. So getRoot and
 * previewImage always return the same object.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PreviewImageViewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  /**
   * Refers to the same instance as rootView; no child lookup is done.
   */
  @NonNull
  public final PhotoView previewImage;

  private PreviewImageViewBinding(@NonNull PhotoView rootView, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached PhotoView, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it gets the view below only when attachToParent is
    // true, and it must then be non-null.
    View root = inflater.inflate(R.layout.preview_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageViewBinding bind(@NonNull View rootView) {
    // The only failure reported by name; no child ids exist that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a PhotoView.
    PhotoView previewImage = (PhotoView) rootView;

    return new PreviewImageViewBinding((PhotoView) rootView, previewImage);
  }
}
