/*
 * Binds view_empty_100, a LinearLayout root with an ImageView and a tip TextView, exposing both
 * plus the root itself as lvEmpty. inflate creates the tree unattached, optionally adds it to the
 * parent, and hands it to bind. bind finds iv_empty and then tv_tip and throws naming the first
 * one absent. Its fields and lookups match ViewEmptyBinding; only the inflated layout differs.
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

public final class ViewEmpty100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The root view under another name, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout lvEmpty;

  @NonNull
  public final TextView tvTip;

  private ViewEmpty100Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout lvEmpty, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.lvEmpty = lvEmpty;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmpty100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmpty100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_empty_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmpty100Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so no null check; a root of another type throws
      // ClassCastException.
      LinearLayout lvEmpty = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewEmpty100Binding((LinearLayout) rootView, ivEmpty, lvEmpty, tvTip);
    }
    // id still holds whichever of the two ids failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
