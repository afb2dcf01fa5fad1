/*
 * Binds the seven required children of the item_goods_exchange_record layout, under a LinearLayout
 * root, to final fields; one of them is a RadiusImageView from the com.xuexiang.xui widget
 * package. Both inflate overloads finish in bind, which checks each child id in a fixed order.
 * bind either builds the complete binding or throws a NullPointerException naming the first id it
 * could not find, so callers never get a binding with a view left unset.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGoodsExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final RadiusImageView goodsImgIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  private ItemGoodsExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsTv, @NonNull RadiusImageView goodsImgIv,
      @NonNull TextView goodsNameTv, @NonNull View lineView, @NonNull TextView priceTv,
      @NonNull TextView tagTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.detailsTv = detailsTv;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.lineView = lineView;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent only lets the
    // inflater build matching layout params, and the add is done below.
    View root = inflater.inflate(R.layout.item_goods_exchange_record, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsExchangeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.goods_img_iv;
      // The generic lookup's result is cast to RadiusImageView at this assignment. A view of
      // another class with this id would throw a ClassCastException here rather than take the null
      // path.
      RadiusImageView goodsImgIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // lineView is bound as a plain View, so any view type with this id passes.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws a ClassCastException otherwise, after all
      // lookups have passed.
      return new ItemGoodsExchangeRecordBinding((LinearLayout) rootView, detailsTv, goodsImgIv,
          goodsNameTv, lineView, priceTv, tagTv, timeTv);
    }
    // Only reached through a break. With price_tv missing, tag_tv and time_tv are never searched
    // and the message names price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
