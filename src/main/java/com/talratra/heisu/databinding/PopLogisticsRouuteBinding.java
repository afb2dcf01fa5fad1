/*
 * Gives typed access to the pop_logistics_rouute layout: the root LinearLayout, a close ImageView
 * and a WebView. Either inflate overload inflates the layout, attaches it if asked, then calls
 * bind. bind resolves both children under the root by ID before the private constructor stores
 * them, so every field refers to a view that exists.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopLogisticsRouuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final WebView logisticsMapview;

  private PopLogisticsRouuteBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull WebView logisticsMapview) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.logisticsMapview = logisticsMapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogisticsRouuteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogisticsRouuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is left to the explicit addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_logistics_rouute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogisticsRouuteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // close_iv is looked up before logistics_mapview, so if both are absent the exception names
    // close_iv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.logistics_mapview;
      WebView logisticsMapview = ViewBindings.findChildViewById(rootView, id);
      if (logisticsMapview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type or this throws
      // ClassCastException.
      return new PopLogisticsRouuteBinding((LinearLayout) rootView, closeIv, logisticsMapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
