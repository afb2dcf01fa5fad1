/*
 * Wraps the pop_download_tips_layout view tree in an object whose final fields hold its
 * LinearLayout root and five children, so callers reach them without repeated lookups. Both
 * inflate methods end in bind, which finds the children in a fixed order and only builds the
 * object once all five exist; otherwise it throws, so no field is ever null after construction.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopDownloadTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView updateSizeTxt;

  private PopDownloadTipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressbarLayout,
      @NonNull ImageView topBg, @NonNull TextView updateSizeTxt) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.progressBar = progressBar;
    this.progressbarLayout = progressbarLayout;
    this.topBg = topBg;
    this.updateSizeTxt = updateSizeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // while parent still shapes the layout params; attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_download_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadTipsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      LinearLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.update_size_txt;
      TextView updateSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateSizeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PopDownloadTipsLayoutBinding((LinearLayout) rootView, cancelIv, progressBar,
          progressbarLayout, topBg, updateSizeTxt);
    }
    // Maps the ID left by the break to its full resource name, so the message names the first
    // absent view in lookup order, e.g. cancel_iv rather than progress_bar if both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
