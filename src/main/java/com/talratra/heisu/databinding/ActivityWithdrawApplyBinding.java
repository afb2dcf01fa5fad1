/*
 * Holds typed references to the views of the activity_withdraw_apply layout: three EditTexts,
 * seven TextViews, two LinearLayout children, a TitleView and the LinearLayout root. Callers
 * obtain an instance through inflate, which inflates the layout and forwards it to bind, or
 * through bind on an existing tree. bind resolves the thirteen child IDs in order and throws a
 * NullPointerException naming the first one absent. Every field of a returned object is therefore
 * set.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityWithdrawApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * etBankAccount, etMoney and etName are EditText, whose getText returns an Editable.
   */
  @NonNull
  public final EditText etBankAccount;

  /**
   * Declared as TextView despite its prefix, so getText yields a CharSequence and editing calls
   * need a cast.
   */
  @NonNull
  public final TextView etBankName;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  /**
   * A separate view from tvAmount with its own ID; bind requires both.
   */
  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Arguments arrive from bind in the same order as the fields; many share the TextView type, so a
   * swap would compile silently.
   */
  private ActivityWithdrawApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull EditText etBankAccount,
      @NonNull TextView etBankName, @NonNull EditText etMoney, @NonNull EditText etName,
      @NonNull LinearLayout layoutMoney, @NonNull TextView ruleTv, @NonNull TextView tvAll,
      @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvConfirm,
      @NonNull TextView tvWithdrawRecord, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etMoney = etMoney;
    this.etName = etName;
    this.layoutMoney = layoutMoney;
    this.ruleTv = ruleTv;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvConfirm = tvConfirm;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater always returns the layout root because
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_withdraw_apply, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; if et_money is absent, amount_layout, et_bank_account and
      // et_bank_name are found first and the exception names et_money.
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWithdrawApplyBinding((LinearLayout) rootView, amountLayout, etBankAccount,
          etBankName, etMoney, etName, layoutMoney, ruleTv, tvAll, tvAmount, tvAmount1, tvConfirm,
          tvWithdrawRecord, viewTitle);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
