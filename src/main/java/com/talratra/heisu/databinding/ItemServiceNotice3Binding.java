/*
 * Binds the item_service_notice3 layout: a LinearLayout root containing content_layout, empty_view
 * and seven TextViews. These cover number category, number, number type, two prices, time and
 * title. inflate creates the tree without attaching it unless asked, then calls bind. bind fetches
 * each required child in a fixed order and stops at the first one not found. It turns that ID into
 * a readable resource name for the thrown exception; otherwise it constructs the binding with the
 * cast root. Every reference is final, so a binding always points at the views it was built from.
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

public final class ItemServiceNotice3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A plain View reference, so only View-level operations apply without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView numberCategoryTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberType;

  /**
   * priceTv1 and priceTv2 are separate required views; neither lookup falls back to the other when
   * one is missing.
   */
  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: the only construction path is bind, which guarantees non-null arguments.
   */
  private ItemServiceNotice3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View emptyView,
      @NonNull TextView numberCategoryTv, @NonNull TextView numberTv, @NonNull TextView numberType,
      @NonNull TextView priceTv1, @NonNull TextView priceTv2, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.numberCategoryTv = numberCategoryTv;
    this.numberTv = numberTv;
    this.numberType = numberType;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNotice3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. The root is returned detached, without
    // container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, since a true flag leads straight
   * to parent.addView.
   */
  @NonNull
  public static ItemServiceNotice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false; any parent given is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_service_notice3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run content_layout, empty_view, number_category_tv, number_tv, number_type,
    // price_tv1, price_tv2, time_tv, then title_tv. A break records whichever of these was being
    // checked.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.number_category_tv;
      TextView numberCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (numberCategoryTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_type;
      TextView numberType = ViewBindings.findChildViewById(rootView, id);
      if (numberType == null) {
        break missingId;
      }

      // Each ID is assigned before its lookup. This ordering is what lets the code after the block
      // report the correct missing view.
      id = R.id.price_tv1;
      TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = R.id.price_tv2;
      TextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The nine found views are passed in declaration order. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ItemServiceNotice3Binding((LinearLayout) rootView, contentLayout, emptyView,
          numberCategoryTv, numberTv, numberType, priceTv1, priceTv2, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.talratra.heisu:id/price_tv2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
