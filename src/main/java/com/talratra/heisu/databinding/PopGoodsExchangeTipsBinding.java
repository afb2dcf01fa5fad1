/*
 * Binds the pop_goods_exchange_tips layout, a LinearLayout root with a close image and two text
 * views, to typed final fields. Inflating goes through bind, which checks the three children in
 * order and throws on the first missing one instead of returning a partial binding.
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

public final class PopGoodsExchangeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView priceTv;

  private PopGoodsExchangeTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView exchangeBtn, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.exchangeBtn = exchangeBtn;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsExchangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsExchangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root, not parent; parent only
    // supplies layout params until the explicit addView below, which requires it non-null when
    // attaching.
    View root = inflater.inflate(R.layout.pop_goods_exchange_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsExchangeTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // exchange_btn is looked up as a TextView, so whatever view carries that ID in the layout
      // must be a TextView or a subclass of it.
      id = R.id.exchange_btn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout holds only if the layout's top element is one.
      return new PopGoodsExchangeTipsBinding((LinearLayout) rootView, closeIv, exchangeBtn,
          priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
