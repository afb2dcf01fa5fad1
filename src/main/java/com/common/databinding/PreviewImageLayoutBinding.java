/*
 * Binds R.layout.preview_image_layout: a FrameLayout root holding a PhotoView, a RelativeLayout
 * and several TextViews and plain Views. inflate creates the tree and calls bind. bind looks up
 * all seven children below the root by id, so how deeply a child is nested does not matter. It
 * either builds the binding or throws, naming the first id it could not find. The root and every
 * field are final and set only once, in the constructor.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PreviewImageLayoutBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout roots used for the pop layouts.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RelativeLayout, so the lookup also needs a view of that type under action_layout.
   */
  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  /**
   * The image view from the PhotoView library; its zoom and pan behaviour belongs to that class,
   * not to this binding.
   */
  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final TextView recognizeTv;

  private PreviewImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull TextView cancelTv,
      @NonNull TextView downloadTv, @NonNull View lineView, @NonNull View lineView1,
      @NonNull PhotoView previewImage, @NonNull TextView recognizeTv) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.cancelTv = cancelTv;
    this.downloadTv = downloadTv;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.previewImage = previewImage;
    this.recognizeTv = recognizeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below.
    View root = inflater.inflate(R.layout.preview_image_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.action_layout;
      // Searched below the root, so this matches however deep action_layout sits; a view of
      // another type under this id throws ClassCastException.
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // Assigned as a PhotoView, so the view under preview_image must be that class.
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recognize_tv;
      TextView recognizeTv = ViewBindings.findChildViewById(rootView, id);
      if (recognizeTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new PreviewImageLayoutBinding((FrameLayout) rootView, actionLayout, cancelTv,
          downloadTv, lineView, lineView1, previewImage, recognizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
