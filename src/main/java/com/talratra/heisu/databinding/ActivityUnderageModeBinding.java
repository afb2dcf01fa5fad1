/*
 * Gives typed access to the activity_underage_mode layout: a back ImageView and a TextView, both
 * found by id under a LinearLayout root. inflate feeds the inflated root to bind. bind checks
 * iv_back, then open_mode_tv, and throws naming the first that is absent. main is the root reused,
 * not looked up.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ActivityUnderageModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView openModeTv;

  private ActivityUnderageModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull TextView openModeTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.openModeTv = openModeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view returned is this layout's root. The parent, if given, only
    // shapes layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_underage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderageModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // First lookup, so if both children are missing the error names iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast before open_mode_tv is searched, so a non-LinearLayout root fails with
      // ClassCastException even when open_mode_tv is absent.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.open_mode_tv;
      TextView openModeTv = ViewBindings.findChildViewById(rootView, id);
      if (openModeTv == null) {
        break missingId;
      }

      // Here rootView and main refer to the same LinearLayout.
      return new ActivityUnderageModeBinding((LinearLayout) rootView, ivBack, main, openModeTv);
    }
    // id holds R.id.iv_back or R.id.open_mode_tv, matching the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
