/*
 * Binds a small layout whose LinearLayout root is also exposed as main, plus one RelativeLayout
 * and one TitleView found by id. bind checks both ids in order and throws on the first absent one;
 * otherwise the private constructor stores all the references.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deviceManageRl;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySecureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deviceManageRl, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.deviceManageRl = deviceManageRl;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens only below, so the view returned and
    // bound is the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.device_manage_rl;
      RelativeLayout deviceManageRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageRl == null) {
        break missingId;
      }

      // Assigned by cast rather than looked up, because the lookup searches only beneath the root.
      // A root that is not a LinearLayout throws ClassCastException after device_manage_rl has
      // already been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySecureBinding((LinearLayout) rootView, deviceManageRl, main, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only view_title is absent, device_manage_rl passes, id still holds R.id.view_title at the
    // break, and the message ends with "id/view_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
