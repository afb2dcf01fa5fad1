/*
 * Binds the three text views of the item_vip_center layout, looked up by ID, plus its FrameLayout
 * root, to typed fields. inflate creates the tree and passes the root to bind, which fills each
 * field in order and throws on the first missing ID.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemVipCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hsbPriceTv;

  /**
   * Same object as rootView, taken from the root by a cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView packNameTv;

  @NonNull
  public final TextView tvPrice;

  private ItemVipCenterBinding(@NonNull FrameLayout rootView, @NonNull TextView hsbPriceTv,
      @NonNull FrameLayout layoutRoot, @NonNull TextView packNameTv, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.hsbPriceTv = hsbPriceTv;
    this.layoutRoot = layoutRoot;
    this.packNameTv = packNameTv;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by the check below.
    View root = inflater.inflate(R.layout.item_vip_center, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hsb_price_tv;
      TextView hsbPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbPriceTv == null) {
        break missingId;
      }

      // This step sits between two lookups without touching id, so a failure at pack_name_tv still
      // reports pack_name_tv, not hsb_price_tv.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.pack_name_tv;
      TextView packNameTv = ViewBindings.findChildViewById(rootView, id);
      if (packNameTv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemVipCenterBinding((FrameLayout) rootView, hsbPriceTv, layoutRoot, packNameTv,
          tvPrice);
    }
    // Only hsb_price_tv, pack_name_tv or tv_price can be named here, since the root is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
