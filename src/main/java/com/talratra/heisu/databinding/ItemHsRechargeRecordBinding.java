/*
 * Holds typed references to the item_hs_recharge_record layout: a LinearLayout root, four text
 * views and an ImageView named typeIv. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind; bind can also be called directly on an already inflated row. bind
 * checks the five IDs in turn, and the first one not found is reported by resource name in a
 * NullPointerException instead of leaving a null field.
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

public final class ItemHsRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hsbTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTypeNameTv;

  @NonNull
  public final ImageView typeIv;

  private ItemHsRechargeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView hsbTv,
      @NonNull TextView moneyTv, @NonNull TextView payTimeTv, @NonNull TextView payTypeNameTv,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.hsbTv = hsbTv;
    this.moneyTv = moneyTv;
    this.payTimeTv = payTimeTv;
    this.payTypeNameTv = payTypeNameTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root's layout params suit that
    // parent while deferring the add to the explicit addView below.
    View root = inflater.inflate(R.layout.item_hs_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsRechargeRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order; for a layout lacking pay_time_tv, hsb_tv and money_tv are found,
    // the third lookup returns null, and the error names pay_time_tv.
    missingId: {
      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_type_name_tv;
      TextView payTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemHsRechargeRecordBinding((LinearLayout) rootView, hsbTv, moneyTv, payTimeTv,
          payTypeNameTv, typeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
