/*
 * Binds the pop_income_page layout, whose root is a FrameLayout, to two TextView fields. Every
 * creation path reaches bind, which requires both text views to be present and otherwise throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class PopIncomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView incomeDescribeTv;

  @NonNull
  public final TextView incomeSettingTv;

  private PopIncomePageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView incomeDescribeTv, @NonNull TextView incomeSettingTv) {
    this.rootView = rootView;
    this.incomeDescribeTv = incomeDescribeTv;
    this.incomeSettingTv = incomeSettingTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIncomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the resulting FrameLayout is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIncomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own FrameLayout because it is told not to attach; the
    // optional addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_income_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIncomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The describe text is resolved first; if it is missing, the setting text is never looked up
      // and income_describe_tv is the ID reported.
      id = R.id.income_describe_tv;
      TextView incomeDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeDescribeTv == null) {
        break missingId;
      }

      id = R.id.income_setting_tv;
      TextView incomeSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeSettingTv == null) {
        break missingId;
      }

      // Succeeds only when the root view is a FrameLayout.
      return new PopIncomePageBinding((FrameLayout) rootView, incomeDescribeTv, incomeSettingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
