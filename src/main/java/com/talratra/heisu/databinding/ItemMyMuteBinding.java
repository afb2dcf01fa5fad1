/*
 * Binds the item_my_mute layout by wiring its inflated views into one holder object. The inflate
 * methods build the view tree from the layout and pass its root to bind. bind finds seven child
 * views by id and either returns a holder with all of them or throws, naming the first view it
 * could not find. The constructor is private and only bind calls it, after every lookup has
 * succeeded, so no public field of an instance is ever null.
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

public final class ItemMyMuteBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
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
  public final TextView tvOperator;

  @NonNull
  public final ImageView unionTagIv;

  @NonNull
  public final ImageView vipIv;

  private ItemMyMuteBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupMemberName,
      @NonNull TextView hsNumTv, @NonNull RadiusImageView ivAvatar, @NonNull ImageView liangIv,
      @NonNull TextView tvOperator, @NonNull ImageView unionTagIv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.groupMemberName = groupMemberName;
    this.hsNumTv = hsNumTv;
    this.ivAvatar = ivAvatar;
    this.liangIv = liangIv;
    this.tvOperator = tvOperator;
    this.unionTagIv = unionTagIv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are dropped, so inside a list or
    // other container use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, while a non-null parent is still used to build the root's layout params. Attaching
    // is then done by hand, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_my_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMuteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. For
      // example, if group_member_name is found but hs_num_tv is not, the second check breaks with
      // id = R.id.hs_num_tv.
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
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.union_tag_iv;
      ImageView unionTagIv = ViewBindings.findChildViewById(rootView, id);
      if (unionTagIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. If the root is not a RelativeLayout,
      // the cast throws ClassCastException instead of the exception below.
      return new ItemMyMuteBinding((RelativeLayout) rootView, groupMemberName, hsNumTv, ivAvatar,
          liangIv, tvOperator, unionTagIv, vipIv);
    }
    // Gives a readable name such as "com.talratra.heisu:id/vip_iv" rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
