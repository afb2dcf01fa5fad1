/*
 * Binds the activity_recharge_center layout: a CheckBox, two RecyclerViews, a TitleView and
 * several TextViews under a root LinearLayout. Inflate delegates to bind, which checks each id in
 * order and throws NullPointerException naming the first missing one. Only after every check
 * passes does the private constructor store the views, so callers can read the public fields
 * without null checks.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityRechargeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView hsGoldTv;

  /**
   * Holds the root LinearLayout itself, not a child, so it is the same reference that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView packagesListview;

  @NonNull
  public final RecyclerView payListview;

  @NonNull
  public final TextView rechargeRecordTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView userAgreementTv;

  private ActivityRechargeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView hsGoldTv, @NonNull LinearLayout main,
      @NonNull RecyclerView packagesListview, @NonNull RecyclerView payListview,
      @NonNull TextView rechargeRecordTv, @NonNull TextView submitTv, @NonNull TitleView titleTv,
      @NonNull TextView tv, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.hsGoldTv = hsGoldTv;
    this.main = main;
    this.packagesListview = packagesListview;
    this.payListview = payListview;
    this.rechargeRecordTv = rechargeRecordTv;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.tv = tv;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the root element get layout params for
   * that parent type; attaching happens only through addView, which needs parent to be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById searches only the descendants of rootView; a view bearing one of these
   * ids elsewhere in the window is not found.
   */
  @NonNull
  public static ActivityRechargeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hs_gold_tv;
      TextView hsGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (hsGoldTv == null) {
        break missingId;
      }

      // Takes main straight from the root instead of looking it up, so this step has no null check
      // and can fail only through the cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.packages_listview;
      RecyclerView packagesListview = ViewBindings.findChildViewById(rootView, id);
      if (packagesListview == null) {
        break missingId;
      }

      id = R.id.pay_listview;
      RecyclerView payListview = ViewBindings.findChildViewById(rootView, id);
      if (payListview == null) {
        break missingId;
      }

      id = R.id.recharge_record_tv;
      TextView rechargeRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Both RecyclerViews are returned without an adapter or layout manager; the view holder only
      // finds them and sets nothing on them.
      return new ActivityRechargeCenterBinding((LinearLayout) rootView, checkbox, hsGoldTv, main,
          packagesListview, payListview, rechargeRecordTv, submitTv, titleTv, tv, userAgreementTv);
    }
    // If, say, pay_listview is the first id not found, id still holds R.id.pay_listview here, and
    // its resource name appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
