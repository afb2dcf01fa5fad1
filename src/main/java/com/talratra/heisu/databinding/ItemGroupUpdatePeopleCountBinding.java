/*
 * Binds the item_group_update_people_count layout, a FrameLayout root holding four TextViews and
 * one ImageView. inflate builds the tree and passes it to bind, which checks the five IDs in
 * order. bind throws naming the first one missing, and otherwise fills the final fields that
 * callers read.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemGroupUpdatePeopleCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView disableTv;

  @NonNull
  public final TextView hsbPriceTv;

  /**
   * Despite its name this is an ImageView child found under the layout_root ID, not the root. The
   * root is rootView, returned by getRoot.
   */
  @NonNull
  public final ImageView layoutRoot;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final TextView tvPrice;

  private ItemGroupUpdatePeopleCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView disableTv, @NonNull TextView hsbPriceTv, @NonNull ImageView layoutRoot,
      @NonNull TextView memberCountTv, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.disableTv = disableTv;
    this.hsbPriceTv = hsbPriceTv;
    this.layoutRoot = layoutRoot;
    this.memberCountTv = memberCountTv;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUpdatePeopleCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUpdatePeopleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_update_people_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUpdatePeopleCountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.disable_tv;
      TextView disableTv = ViewBindings.findChildViewById(rootView, id);
      if (disableTv == null) {
        break missingId;
      }

      id = R.id.hsb_price_tv;
      TextView hsbPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbPriceTv == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ImageView layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCountTv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new ItemGroupUpdatePeopleCountBinding((FrameLayout) rootView, disableTv, hsbPriceTv,
          layoutRoot, memberCountTv, tvPrice);
    }
    // Builds the message from the resource name of the ID that failed, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
