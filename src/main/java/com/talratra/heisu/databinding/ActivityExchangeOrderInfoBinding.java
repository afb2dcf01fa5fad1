/*
 * Maps the activity_exchange_order_info layout onto typed fields: seventeen children found by id,
 * plus main, which is the LinearLayout root itself. The children include order and goods labels, a
 * RadiusImageView, address and logistics sections, a logistics RecyclerView and a title bar. Both
 * inflate overloads end in bind, which resolves the children one by one and keeps the current id
 * in id. On the first absence it leaves the block and throws with that id's resource name. On
 * success each reference goes to the private constructor, so a built instance holds no null view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityExchangeOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView exchangeTimeTv;

  @NonNull
  public final TextView goldPriceTv;

  @NonNull
  public final RadiusImageView goodsImgIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final LinearLayout logisticsInfoLayout;

  @NonNull
  public final LinearLayout logisticsLayout;

  @NonNull
  public final RecyclerView logisticsListview;

  @NonNull
  public final TextView logisticsNameTv;

  @NonNull
  public final TextView logisticsNoTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView routeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView userTv;

  /**
   * Only bind calls this constructor, after each argument has been checked. Parameters follow the
   * field order, so adding a view means updating the fields, the parameters, the assignments and
   * the call in bind together.
   */
  private ActivityExchangeOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressInfoLayout, @NonNull TextView addressTv, @NonNull TextView copyTv,
      @NonNull TextView exchangeTimeTv, @NonNull TextView goldPriceTv,
      @NonNull RadiusImageView goodsImgIv, @NonNull TextView goodsNameTv,
      @NonNull LinearLayout logisticsInfoLayout, @NonNull LinearLayout logisticsLayout,
      @NonNull RecyclerView logisticsListview, @NonNull TextView logisticsNameTv,
      @NonNull TextView logisticsNoTv, @NonNull LinearLayout main, @NonNull TextView orderNoTv,
      @NonNull TextView routeTv, @NonNull TextView tipsTv, @NonNull TitleView titleTv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.addressTv = addressTv;
    this.copyTv = copyTv;
    this.exchangeTimeTv = exchangeTimeTv;
    this.goldPriceTv = goldPriceTv;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.logisticsInfoLayout = logisticsInfoLayout;
    this.logisticsLayout = logisticsLayout;
    this.logisticsListview = logisticsListview;
    this.logisticsNameTv = logisticsNameTv;
    this.logisticsNoTv = logisticsNoTv;
    this.main = main;
    this.orderNoTv = orderNoTv;
    this.routeTv = routeTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose, because the root is attached by addView below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeOrderInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written and the first missing id wins. For example, if both copy_tv
    // and tips_tv are absent, the error names copy_tv.
    missingId: {
      id = R.id.address_info_layout;
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.exchange_time_tv;
      TextView exchangeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTimeTv == null) {
        break missingId;
      }

      id = R.id.gold_price_tv;
      TextView goldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goldPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_img_iv;
      // The result is cast to RadiusImageView, so a plain ImageView under goods_img_iv throws
      // ClassCastException instead of being reported as a missing view.
      RadiusImageView goodsImgIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.logistics_info_layout;
      LinearLayout logisticsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsInfoLayout == null) {
        break missingId;
      }

      id = R.id.logistics_layout;
      LinearLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.logistics_listview;
      // Only the RecyclerView itself is resolved here. This class attaches no adapter or layout
      // manager to it.
      RecyclerView logisticsListview = ViewBindings.findChildViewById(rootView, id);
      if (logisticsListview == null) {
        break missingId;
      }

      id = R.id.logistics_name_tv;
      TextView logisticsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNameTv == null) {
        break missingId;
      }

      id = R.id.logistics_no_tv;
      TextView logisticsNoTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNoTv == null) {
        break missingId;
      }

      // This is not a lookup. main is the root cast to LinearLayout and equals getRoot(). A
      // different root type throws ClassCastException here, before order_no_tv is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.route_tv;
      TextView routeTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // Looked up under title_tv and typed as a TitleView, the same title bar type bound in the
      // other layouts.
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // All seventeen lookups passed. The first argument and main are the same LinearLayout.
      return new ActivityExchangeOrderInfoBinding((LinearLayout) rootView, addressInfoLayout,
          addressTv, copyTv, exchangeTimeTv, goldPriceTv, goodsImgIv, goodsNameTv,
          logisticsInfoLayout, logisticsLayout, logisticsListview, logisticsNameTv, logisticsNoTv,
          main, orderNoTv, routeTv, tipsTv, titleTv, userTv);
    }
    // For example, a layout that lacks route_tv but contains every earlier id breaks out with id
    // equal to R.id.route_tv. The exception text then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
