/*
 * Holds direct references to the views of the item_group_member layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up twelve child views by id, stops at the first one that is
 * missing and throws, and otherwise hands all of them, with the root, to the private constructor.
 * Every field is final and set once, so a binding always refers to the one view tree it was built
 * from.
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

public final class ItemGroupMemberBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; every child field below was found inside
   * it, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adminIv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView ownerIv;

  @NonNull
  public final ImageView robotIv;

  @NonNull
  public final ImageView speakerIv;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView adminIv,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivDel, @NonNull ImageView ivLiang,
      @NonNull ImageView ivRadio, @NonNull ImageView ivVip, @NonNull View lineView,
      @NonNull ImageView ownerIv, @NonNull ImageView robotIv, @NonNull ImageView speakerIv,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.ivLiang = ivLiang;
    this.ivRadio = ivRadio;
    this.ivVip = ivVip;
    this.lineView = lineView;
    this.ownerIv = ownerIv;
    this.robotIv = robotIv;
    this.speakerIv = speakerIv;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is always false here and
    // done by addView below, so bind sees the same root either way. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order and only the first missing one is reported: if admin_iv is
    // found but iv_avatar is not, the block is left with id holding iv_avatar's id, and the ten
    // lookups after it never run.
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

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_liang;
      ImageView ivLiang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiang == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.owner_iv;
      ImageView ownerIv = ViewBindings.findChildViewById(rootView, id);
      if (ownerIv == null) {
        break missingId;
      }

      id = R.id.robot_iv;
      ImageView robotIv = ViewBindings.findChildViewById(rootView, id);
      if (robotIv == null) {
        break missingId;
      }

      id = R.id.speaker_iv;
      ImageView speakerIv = ViewBindings.findChildViewById(rootView, id);
      if (speakerIv == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ItemGroupMemberBinding((LinearLayout) rootView, adminIv, ivAvatar, ivDel, ivLiang,
          ivRadio, ivVip, lineView, ownerIv, robotIv, speakerIv, tvHeiSuNum, tvName);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
