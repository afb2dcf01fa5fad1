/*
 * Wraps an inflated R.layout.pop_img_video_action_layout tree and exposes its LinearLayout root
 * plus eight child views as final fields. Both inflate overloads end in bind, which looks up each
 * child by id. If every child is found, bind builds the binding through the private constructor;
 * otherwise it throws. After construction the fields never change, so callers can use them without
 * null checks.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopImgVideoActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView forwardTv;

  /**
   * Typed as plain View, so any widget carrying line_view satisfies the lookup; the same holds for
   * lineView1 and lineView2.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView recognizeTv;

  /**
   * Private, so an instance can only come from bind, which passes only non-null views found under
   * this root.
   */
  private PopImgVideoActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView collectTv, @NonNull TextView downloadTv,
      @NonNull TextView forwardTv, @NonNull View lineView, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull TextView recognizeTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.collectTv = collectTv;
    this.downloadTv = downloadTv;
    this.forwardTv = forwardTv;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.recognizeTv = recognizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImgVideoActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImgVideoActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is always done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_img_video_action_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImgVideoActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the failing id and skips the
    // return, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, so if both cancel_tv and recognize_tv are absent,
      // cancel_tv is the one reported.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.forward_tv;
      TextView forwardTv = ViewBindings.findChildViewById(rootView, id);
      if (forwardTv == null) {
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

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.recognize_tv;
      TextView recognizeTv = ViewBindings.findChildViewById(rootView, id);
      if (recognizeTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PopImgVideoActionLayoutBinding((LinearLayout) rootView, cancelTv, collectTv,
          downloadTv, forwardTv, lineView, lineView1, lineView2, recognizeTv);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
