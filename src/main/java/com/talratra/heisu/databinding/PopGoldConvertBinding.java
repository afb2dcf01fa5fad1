/*
 * Holds the pop_gold_convert layout's FrameLayout root together with eight child views, including
 * the coinEt input field, as non-null public fields. The inflate overloads produce the view tree
 * and pass it to bind, which resolves the children one by one and constructs the object only when
 * none is missing; a missing child ends in an exception naming it.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopGoldConvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText coinEt;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView convertIv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters are positional and several share the TextView type, so the argument order in bind
   * must match this list or fields get swapped without a compile error.
   */
  private PopGoldConvertBinding(@NonNull FrameLayout rootView, @NonNull TextView allTv,
      @NonNull ImageView closeIv, @NonNull EditText coinEt, @NonNull TextView coinTv,
      @NonNull ImageView convertIv, @NonNull TextView exchangeTv, @NonNull TextView tipsTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.closeIv = closeIv;
    this.coinEt = coinEt;
    this.coinTv = coinTv;
    this.convertIv = convertIv;
    this.exchangeTv = exchangeTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoldConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoldConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout's own top view
    // that bind expects; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_gold_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoldConvertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view; if both coin_et and tips_tv
      // are missing, id still holds coin_et when the block is left, so only that one is reported.
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.coin_et;
      EditText coinEt = ViewBindings.findChildViewById(rootView, id);
      if (coinEt == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.convert_iv;
      ImageView convertIv = ViewBindings.findChildViewById(rootView, id);
      if (convertIv == null) {
        break missingId;
      }

      id = R.id.exchange_tv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all eight children
      // were found.
      return new PopGoldConvertBinding((FrameLayout) rootView, allTv, closeIv, coinEt, coinTv,
          convertIv, exchangeTv, tipsTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
