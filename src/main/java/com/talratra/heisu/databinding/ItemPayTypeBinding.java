/*
 * Binds the item_pay_type layout. inflate builds the view tree and hands its root to bind, which
 * finds two ImageViews and a TextView by id and stores them with the root in an immutable holder.
 * layoutSwipeMenu is the root LinearLayout itself, so it and getRoot return the same object. A
 * missing child makes bind throw instead of return.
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

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSwipeMenu;

  @NonNull
  public final ImageView payImgIv;

  @NonNull
  public final TextView payNameTv;

  @NonNull
  public final ImageView radioIv;

  /**
   * Private, so bind with its checks is the only way an instance is made.
   */
  private ItemPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSwipeMenu, @NonNull ImageView payImgIv,
      @NonNull TextView payNameTv, @NonNull ImageView radioIv) {
    this.rootView = rootView;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.payImgIv = payImgIv;
    this.payNameTv = payNameTv;
    this.radioIv = radioIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root, not parent. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // layoutSwipeMenu is the root itself, so it is cast rather than looked up and id stays
      // unset. A non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutSwipeMenu = (LinearLayout) rootView;

      // As an example, if pay_name_tv is absent, id holds R.id.pay_name_tv when the break happens,
      // and the message names it.
      id = R.id.pay_img_iv;
      ImageView payImgIv = ViewBindings.findChildViewById(rootView, id);
      if (payImgIv == null) {
        break missingId;
      }

      id = R.id.pay_name_tv;
      TextView payNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payNameTv == null) {
        break missingId;
      }

      id = R.id.radio_iv;
      ImageView radioIv = ViewBindings.findChildViewById(rootView, id);
      if (radioIv == null) {
        break missingId;
      }

      // rootView and layoutSwipeMenu receive the same reference.
      return new ItemPayTypeBinding((LinearLayout) rootView, layoutSwipeMenu, payImgIv, payNameTv,
          radioIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
