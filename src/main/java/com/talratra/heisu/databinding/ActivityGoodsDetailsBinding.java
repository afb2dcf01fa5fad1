/*
 * Binds the views of layout activity_goods_details to typed fields. inflate creates the view tree
 * from that layout, then hands its root to bind. bind resolves fifteen child views by id: text
 * fields, address layouts, a back image and a Banner from the com.youth.banner library. It also
 * stores the root once more as main. bind returns only when every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found, so a layout
 * edit that drops or renames one of these ids shows up as that exception at bind time.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.youth.banner.Banner;

/**
 * Immutable after construction. The constructor is private, and bind is its only caller, so all
 * seventeen fields are non-null.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as the library Banner, so the view with id banner_view must be that class or a subclass,
   * or the typed lookup in bind fails.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView goldPriceTv;

  /**
   * Refers to the same LinearLayout as rootView. No id lookup is done for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView myGoldTv;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final TextView tipsTv;

  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addAddressLayout, @NonNull TextView addTv,
      @NonNull LinearLayout addressInfoLayout, @NonNull TextView addressTv,
      @NonNull ImageView backIv, @NonNull Banner bannerView, @NonNull TextView contactTv,
      @NonNull TextView descriptionTv, @NonNull TextView exchangeBtn,
      @NonNull TextView goldPriceTv, @NonNull LinearLayout main, @NonNull TextView myGoldTv,
      @NonNull TextView rmbTv, @NonNull TextView specTv, @NonNull TextView stockTv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.addTv = addTv;
    this.addressInfoLayout = addressInfoLayout;
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.bannerView = bannerView;
    this.contactTv = contactTv;
    this.descriptionTv = descriptionTv;
    this.exchangeBtn = exchangeBtn;
    this.goldPriceTv = goldPriceTv;
    this.main = main;
    this.myGoldTv = myGoldTv;
    this.rmbTv = rmbTv;
    this.specTv = specTv;
    this.stockTv = stockTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, only so the root's layout attributes become
    // params for that parent. When attachToParent is true, addView attaches it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that is missing a required id fails at inflate
    // time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when the search breaks out, id names the view
      // that was missing. The lookups follow field-name order.
      id = R.id.add_address_layout;
      RelativeLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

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

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.gold_price_tv;
      TextView goldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goldPriceTv == null) {
        break missingId;
      }

      // Taking main from the root needs no lookup and leaves id unchanged. The cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_gold_tv;
      TextView myGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (myGoldTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null.
      return new ActivityGoodsDetailsBinding((LinearLayout) rootView, addAddressLayout, addTv,
          addressInfoLayout, addressTv, backIv, bannerView, contactTv, descriptionTv, exchangeBtn,
          goldPriceTv, main, myGoldTv, rmbTv, specTv, stockTv, tipsTv);
    }
    // Only a break gets here. For example, if stock_tv is the first missing id, the message ends
    // in id/stock_tv, and tips_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
