/*
 * Maps the six required children of the item_group_black layout, under a RelativeLayout root, to
 * final fields. The inflate overloads create the view tree and pass its root to bind, which looks
 * up each child by id in a fixed order. If any child is absent, bind throws a NullPointerException
 * with the first missing id's resource name, so a binding is only returned whole.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupMemberName;

  @NonNull
  public final TextView hsNumTv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final TextView tvUnForbid;

  @NonNull
  public final ImageView vipIv;

  private ItemGroupBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupMemberName, @NonNull TextView hsNumTv, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView liangIv, @NonNull TextView tvUnForbid, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.groupMemberName = groupMemberName;
    this.hsNumTv = hsNumTv;
    this.ivAvatar = ivAvatar;
    this.liangIv = liangIv;
    this.tvUnForbid = tvUnForbid;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params of the parent's
    // kind. Attaching is never done here but by the check below.
    View root = inflater.inflate(R.layout.item_group_black, parent, false);
    // When true the parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.group_member_name;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      id = R.id.hs_num_tv;
      TextView hsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (hsNumTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ivAvatar is typed as a RadiusImageView from com.xuexiang.xui. The generic lookup's result
      // is cast at this assignment, so a view of another class with this id throws a
      // ClassCastException rather than reaching the null check.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.tv_un_forbid;
      TextView tvUnForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnForbid == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws after all six lookups
      // succeed.
      return new ItemGroupBlackBinding((RelativeLayout) rootView, groupMemberName, hsNumTv,
          ivAvatar, liangIv, tvUnForbid, vipIv);
    }
    // Entered only by a break. With liang_iv and vip_iv both missing, liang_iv is found absent
    // first, so it alone appears in the message, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
