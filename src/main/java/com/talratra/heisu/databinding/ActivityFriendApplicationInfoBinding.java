/*
 * Wraps the activity_friend_application_info layout, whose root is a RelativeLayout rather than
 * the LinearLayout used by the other bindings here. inflate builds the tree and bind resolves
 * fifteen required children by id: TextViews such as accept_btn, refuse_btn and blacklist_btn, an
 * AccountHealthView, a CircularImageView avatar, two ImageViews and a TitleView. The first absent
 * child ends bind with a NullPointerException naming it; otherwise the private constructor stores
 * every child in a final field and getRoot() returns the RelativeLayout.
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

import com.common.widget.AccountHealthView;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityFriendApplicationInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView blacklistBtn;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final AccountHealthView healthView;

  /**
   * Typed as CircularImageView, so the view under iv_avatar must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView liuyanTv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView tvHsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWording;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final TextView waitTv;

  /**
   * Ten parameters are TextViews, so the call in bind must keep this exact order; swapping
   * acceptBtn and refuseBtn would compile but point each field at the other button.
   */
  private ActivityFriendApplicationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptBtn, @NonNull TextView blacklistBtn, @NonNull TextView desTitle,
      @NonNull AccountHealthView healthView, @NonNull CircularImageView ivAvatar,
      @NonNull ImageView ivLiang, @NonNull ImageView ivVip, @NonNull TextView liuyanTv,
      @NonNull TextView refuseBtn, @NonNull TextView signatureTv, @NonNull TextView tvHsNum,
      @NonNull TextView tvName, @NonNull TextView tvWording, @NonNull TitleView viewTitle,
      @NonNull TextView waitTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.blacklistBtn = blacklistBtn;
    this.desTitle = desTitle;
    this.healthView = healthView;
    this.ivAvatar = ivAvatar;
    this.ivLiang = ivLiang;
    this.ivVip = ivVip;
    this.liuyanTv = liuyanTv;
    this.refuseBtn = refuseBtn;
    this.signatureTv = signatureTv;
    this.tvHsNum = tvHsNum;
    this.tvName = tvName;
    this.tvWording = tvWording;
    this.viewTitle = viewTitle;
    this.waitTv = waitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; the addView below attaches, so
    // attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_application_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendApplicationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id and stop at the first null; e.g. if only wait_tv
      // were absent, all fourteen earlier lookups would succeed and the message would name
      // wait_tv.
      id = R.id.accept_btn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.blacklist_btn;
      TextView blacklistBtn = ViewBindings.findChildViewById(rootView, id);
      if (blacklistBtn == null) {
        break missingId;
      }

      id = R.id.des_title;
      TextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.health_view;
      AccountHealthView healthView = ViewBindings.findChildViewById(rootView, id);
      if (healthView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.liuyan_tv;
      TextView liuyanTv = ViewBindings.findChildViewById(rootView, id);
      if (liuyanTv == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.tv_hs_num;
      TextView tvHsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wording;
      TextView tvWording = ViewBindings.findChildViewById(rootView, id);
      if (tvWording == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitTv = ViewBindings.findChildViewById(rootView, id);
      if (waitTv == null) {
        break missingId;
      }

      // This cast is the only check that the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups.
      return new ActivityFriendApplicationInfoBinding((RelativeLayout) rootView, acceptBtn,
          blacklistBtn, desTitle, healthView, ivAvatar, ivLiang, ivVip, liuyanTv, refuseBtn,
          signatureTv, tvHsNum, tvName, tvWording, viewTitle, waitTv);
    }
    // Reached only by a break, so id holds the lookup that failed and getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
