/*
 * Binds the item_my_withdraw layout, whose root is a LinearLayout. The inflate methods build the
 * view tree and hand its root to bind. bind resolves five TextViews and one ImageView by id and
 * either returns them in an immutable holder or throws, naming the first id it could not find.
 * Since the private constructor is called only after every check passes, each public field of an
 * instance refers to a real view.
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

public final class ItemMyWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  /**
   * A plain ImageView here, so the iv_avatar element in this layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView notesTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView statusTv;

  private ItemMyWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView dateTv, @NonNull ImageView ivAvatar, @NonNull TextView notesTv,
      @NonNull TextView orderNoTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.ivAvatar = ivAvatar;
    this.notesTv = notesTv;
    this.orderNoTv = orderNoTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root and not parent. When
    // attachToParent is true, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_my_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break below carries the failing id. For
      // instance, a layout missing only notes_tv passes the first three checks and breaks with id
      // = R.id.notes_tv.
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.notes_tv;
      TextView notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ItemMyWithdrawBinding((LinearLayout) rootView, amountTv, dateTv, ivAvatar,
          notesTv, orderNoTv, statusTv);
    }
    // Produces a message such as "Missing required view with ID: com.talratra.heisu:id/order_no_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
