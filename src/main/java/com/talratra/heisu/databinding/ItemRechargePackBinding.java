/*
 * Gives typed, non-null access to the item_recharge_pack layout, a FrameLayout root holding two
 * TextViews and an ImageView. bind looks up three children by id and exposes the root twice,
 * through getRoot and as the itemView field.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemRechargePackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hsbTv;

  /**
   * Refers to the same FrameLayout object as rootView; no separate child view is looked up for it.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final ImageView selectedCornerIv;

  private ItemRechargePackBinding(@NonNull FrameLayout rootView, @NonNull TextView hsbTv,
      @NonNull FrameLayout itemView, @NonNull TextView rmbTv,
      @NonNull ImageView selectedCornerIv) {
    this.rootView = rootView;
    this.hsbTv = hsbTv;
    this.itemView = itemView;
    this.rmbTv = rmbTv;
    this.selectedCornerIv = selectedCornerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      // itemView is the root itself, so it needs no lookup or null check, and id keeps the value
      // R.id.hsb_tv until the next lookup.
      FrameLayout itemView = (FrameLayout) rootView;

      // If hsb_tv is found but rmb_tv is not, id holds R.id.rmb_tv when the break happens and the
      // error names rmb_tv.
      id = R.id.rmb_tv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.selected_corner_iv;
      ImageView selectedCornerIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCornerIv == null) {
        break missingId;
      }

      // The root is cast twice, once above for itemView and once here; both casts fail the same
      // way if the root is not a FrameLayout.
      return new ItemRechargePackBinding((FrameLayout) rootView, hsbTv, itemView, rmbTv,
          selectedCornerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
