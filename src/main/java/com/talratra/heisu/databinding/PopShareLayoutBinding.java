/*
 * Gives typed access to the pop_share_layout layout: a RelativeLayout root, a cancel TextView and
 * five LinearLayouts. Inflation ends in bind, which resolves the six children in a fixed order and
 * stops at the first one missing. A binding therefore exists only when the whole set is present.
 * Callers then reach each view through a public final field that does not change after
 * construction.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final LinearLayout hsLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout wxLayout;

  private PopShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout circleLayout, @NonNull LinearLayout hsLayout,
      @NonNull LinearLayout linkLayout, @NonNull LinearLayout qqLayout,
      @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.circleLayout = circleLayout;
    this.hsLayout = hsLayout;
    this.linkLayout = linkLayout;
    this.qqLayout = qqLayout;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Lookup order is cancel_tv, circle_layout, hs_layout, link_layout, qq_layout, wx_layout. If
    // hs_layout and wx_layout are both missing, id holds hs_layout at the break and the message
    // names it.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.hs_layout;
      LinearLayout hsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsLayout == null) {
        break missingId;
      }

      id = R.id.link_layout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      // All six views are known to exist at this point; the cast then requires the root to be a
      // RelativeLayout.
      return new PopShareLayoutBinding((RelativeLayout) rootView, cancelTv, circleLayout, hsLayout,
          linkLayout, qqLayout, wxLayout);
    }
    // Converts whichever ID failed into its resource name so the exception points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
