/*
 * Binds the scan-result layout, whose root is a LinearLayout, to typed fields for the root, the
 * result text view and the title view. Both inflate methods inflate the layout detached, attach it
 * only when asked and then pass it to bind. bind checks the two children in order and throws
 * naming the first missing id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityScanQrCodeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TitleView titleView;

  private ActivityScanQrCodeResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView resultTv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.main = main;
    this.resultTv = resultTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root, so a view is never added to parent
    // twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist; main and rootView end up as the same
      // object.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityScanQrCodeResultBinding((LinearLayout) rootView, main, resultTv,
          titleView);
    }
    // With result_tv present but title_view absent, id holds R.id.title_view and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
