/*
 * Binds the child views of the item_union_manager_user layout, a row with a LinearLayout root, to
 * typed fields. inflate creates the views from the layout and always ends in bind. bind resolves
 * seven children by ID in a fixed order and throws on the first that is absent. The root itself
 * fills layoutSwipeMenu, so the only views found by lookup are the seven children.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemUnionManagerUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adminIv;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSwipeMenu;

  @NonNull
  public final ImageView learderIv;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vipIv;

  private ItemUnionManagerUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView adminIv,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout layoutSwipeMenu,
      @NonNull ImageView learderIv, @NonNull ImageView liangIv, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvName, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.ivAvatar = ivAvatar;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.learderIv = learderIv;
    this.liangIv = liangIv;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionManagerUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionManagerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attach is forced off here and handled by
    // the check below.
    View root = inflater.inflate(R.layout.item_union_manager_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionManagerUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the throw, carrying whatever ID was
    // assigned last.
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

      // This is a cast rather than a lookup, so id is not updated and this step never breaks out;
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutSwipeMenu = (LinearLayout) rootView;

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

      return new ItemUnionManagerUserBinding((LinearLayout) rootView, adminIv, ivAvatar,
          layoutSwipeMenu, learderIv, liangIv, tvHeiSuNum, tvName, vipIv);
    }
    // If admin_iv is missing, the block breaks on the first check and the message names admin_iv,
    // whatever else is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
