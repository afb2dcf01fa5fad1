/*
 * Binds the item_new_friend layout, the largest of these bindings with eighteen view fields.
 * inflate builds the view tree and passes its root to bind. bind walks the fields in order,
 * finding seventeen of them by id and using the RelativeLayout root itself for itemLayout. The
 * first lookup that returns null ends the walk with an exception naming that id. Only bind calls
 * the private constructor, and only once every lookup has succeeded, so no field of a returned
 * binding is null.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.AccountHealthView;
import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccountHealthView healthView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The same object as rootView, since bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutOperator;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final ImageView myApplyIv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvLiuYuan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView viewAccept;

  @NonNull
  public final TextView viewRefuse;

  /**
   * Arguments are positional and all of them share few types, so the order here must match the
   * order bind passes them in. Swapping two TextView arguments, such as viewAccept and viewRefuse,
   * would still compile but point each field at the wrong view.
   */
  private ItemNewFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountHealthView healthView, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout itemLayout, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivLiang, @NonNull ImageView ivVip, @NonNull LinearLayout layoutOperator,
      @NonNull View lineView, @NonNull TextView lockTv, @NonNull ImageView myApplyIv,
      @NonNull LinearLayout rightLayout, @NonNull TextView timeTv, @NonNull TextView tvLiuYuan,
      @NonNull TextView tvName, @NonNull TextView tvSource, @NonNull TextView tvStatus,
      @NonNull TextView viewAccept, @NonNull TextView viewRefuse) {
    this.rootView = rootView;
    this.healthView = healthView;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivLiang = ivLiang;
    this.ivVip = ivVip;
    this.layoutOperator = layoutOperator;
    this.lineView = lineView;
    this.lockTv = lockTv;
    this.myApplyIv = myApplyIv;
    this.rightLayout = rightLayout;
    this.timeTv = timeTv;
    this.tvLiuYuan = tvLiuYuan;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.viewAccept = viewAccept;
    this.viewRefuse = viewRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the XML are ignored; pass the list or
    // container as parent when there is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns this layout's root rather than
    // parent, which bind requires. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first null. For example, if both lock_tv
      // and tv_status are absent, the lock_tv check breaks first, so only lock_tv is reported.
      id = R.id.health_view;
      AccountHealthView healthView = ViewBindings.findChildViewById(rootView, id);
      if (healthView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, and id is left at R.id.info_layout. If the
      // root is not a RelativeLayout, this line throws ClassCastException before the remaining
      // checks run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_liang;
      ImageView ivLiang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiang == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_operator;
      LinearLayout layoutOperator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperator == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.my_apply_iv;
      ImageView myApplyIv = ViewBindings.findChildViewById(rootView, id);
      if (myApplyIv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_liu_yuan;
      TextView tvLiuYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuYuan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_accept;
      TextView viewAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.view_refuse;
      TextView viewRefuse = ViewBindings.findChildViewById(rootView, id);
      if (viewRefuse == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same reference. This return is reached only after all
      // seventeen lookups have returned a view.
      return new ItemNewFriendBinding((RelativeLayout) rootView, healthView, infoLayout, itemLayout,
          ivAvatar, ivLiang, ivVip, layoutOperator, lineView, lockTv, myApplyIv, rightLayout,
          timeTv, tvLiuYuan, tvName, tvSource, tvStatus, viewAccept, viewRefuse);
    }
    // Produces a message such as "Missing required view with ID: com.talratra.heisu:id/view_refuse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
