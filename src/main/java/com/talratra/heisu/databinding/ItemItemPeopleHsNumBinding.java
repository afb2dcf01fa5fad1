/*
 * Binds the item_item_people_hs_num layout, whose RelativeLayout root is exposed both through
 * getRoot and as itemLayout, plus four TextViews. The inflate overloads inflate the layout, add it
 * to the parent only when asked, and call bind. bind casts the root, then finds iv_liang, tv_num,
 * tv_orig_price and tv_price in that order, throwing a NullPointerException naming the first one
 * absent.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemItemPeopleHsNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView ivLiang;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrigPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemItemPeopleHsNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView ivLiang, @NonNull TextView tvNum,
      @NonNull TextView tvOrigPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLiang = ivLiang;
    this.tvNum = tvNum;
    this.tvOrigPrice = tvOrigPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemPeopleHsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemPeopleHsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root; with attachToParent true a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_item_people_hs_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemPeopleHsNumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // itemLayout is the root itself, so this cast runs before any lookup; a root that is not a
      // RelativeLayout throws ClassCastException here and never reaches the missing-view message.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_liang;
      // iv_liang is bound as a TextView; a view of another type under that ID throws
      // ClassCastException at this assignment.
      TextView ivLiang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiang == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orig_price;
      TextView tvOrigPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemItemPeopleHsNumBinding((RelativeLayout) rootView, itemLayout, ivLiang, tvNum,
          tvOrigPrice, tvPrice);
    }
    // id is only read after a break, when it holds the failed lookup's ID; e.g. a missing tv_price
    // is reported after the three earlier TextViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
