/*
 * Binds the child views of the item_union_manager_item layout, whose root must be a
 * SwipeMenuLayout, to typed fields. inflate creates the view tree and passes its root to bind.
 * bind finds the eight required children by ID, stops with an exception at the first one absent,
 * and only then builds the binding. Fields are final and set once, so each binding maps one
 * inflated row to its views.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemUnionManagerItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView adminIv;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Same object as rootView, kept as a named field alongside getRoot.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final ImageView learderIv;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vipIv;

  private ItemUnionManagerItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView adminIv, @NonNull RadiusImageView ivAvatar,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull ImageView learderIv,
      @NonNull ImageView liangIv, @NonNull TextView tvDelete, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvName, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.ivAvatar = ivAvatar;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.learderIv = learderIv;
    this.liangIv = liangIv;
    this.tvDelete = tvDelete;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout params are not resolved against a parent, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done separately below, and a
    // true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_union_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionManagerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Every lookup assigns id first, so after a break id names the exact view that was missing.
    missingId: {
      id = R.id.admin_iv;
      ImageView adminIv = ViewBindings.findChildViewById(rootView, id);
      if (adminIv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so this step cannot cause a break; the cast
      // assumes the layout's root element is a SwipeMenuLayout.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.learder_iv;
      ImageView learderIv = ViewBindings.findChildViewById(rootView, id);
      if (learderIv == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutSwipeMenu, so both
      // fields hold one view.
      return new ItemUnionManagerItemBinding((SwipeMenuLayout) rootView, adminIv, ivAvatar,
          layoutSwipeMenu, learderIv, liangIv, tvDelete, tvHeiSuNum, tvName, vipIv);
    }
    // Example: a layout with no vip_iv passes the first seven checks, breaks at the last, and
    // throws with vip_iv's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
