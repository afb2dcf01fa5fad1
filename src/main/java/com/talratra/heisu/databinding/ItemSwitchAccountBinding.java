/*
 * Wraps the item_switch_account row so callers reach its ten views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each required child
 * by id in a fixed order and casts the root to SwipeMenuLayout. Only then does it build the
 * instance through the private constructor. A layout missing any of the ids makes bind throw
 * rather than return a partly filled object, so every public field is non-null once construction
 * succeeds.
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

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final TextView tvCurLogin;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView vipIv;

  private ItemSwitchAccountBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull RadiusImageView ivAvatar,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull ImageView liangIv,
      @NonNull TextView tvCurLogin, @NonNull TextView tvDelete, @NonNull TextView tvId,
      @NonNull TextView tvNickname, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.liangIv = liangIv;
    this.tvCurLogin = tvCurLogin;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are built for that container, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers asking
      // to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a SwipeMenuLayout but also lacks
      // item_layout reports the missing id instead of a ClassCastException.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.tv_cur_login;
      TextView tvCurLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLogin == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      return new ItemSwitchAccountBinding((SwipeMenuLayout) rootView, itemLayout, ivAvatar,
          layoutSwipeMenu, liangIv, tvCurLogin, tvDelete, tvId, tvNickname, vipIv);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // both tv_id and vip_iv are absent, the message names tv_id because checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
