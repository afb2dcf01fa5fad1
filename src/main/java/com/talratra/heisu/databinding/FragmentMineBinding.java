/*
 * Gives typed access to the views of the fragment_mine layout by finding each required child once
 * and keeping it in a final field. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up all twenty-two ids in a fixed order and stops at the first one not found, throwing with
 * that id's resource name, so a binding object only exists when every field is non-null. getRoot
 * hands back the root that bind cast to LinearLayout.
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
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and never changes afterwards.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; bind casts
   * the inflated root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout healthLayout;

  @NonNull
  public final AccountHealthView healthView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutBasicInfo;

  @NonNull
  public final LinearLayout layoutHelpAbout;

  @NonNull
  public final LinearLayout layoutInviteFriend;

  @NonNull
  public final LinearLayout layoutMyCollection;

  @NonNull
  public final LinearLayout layoutProblemFeedback;

  @NonNull
  public final RelativeLayout layoutQrCode;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutShareHeiSuNum;

  @NonNull
  public final LinearLayout layoutVipCenter;

  @NonNull
  public final View shareLineview;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout underageLayout;

  @NonNull
  public final View underageLineview;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final LinearLayout vipHsLayout;

  /**
   * Stores views that bind has already found and checked for null; it does no lookups or checks of
   * its own, so its argument order must match the call in bind exactly.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout healthLayout,
      @NonNull AccountHealthView healthView, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivLiang, @NonNull ImageView ivVip, @NonNull LinearLayout layoutBasicInfo,
      @NonNull LinearLayout layoutHelpAbout, @NonNull LinearLayout layoutInviteFriend,
      @NonNull LinearLayout layoutMyCollection, @NonNull LinearLayout layoutProblemFeedback,
      @NonNull RelativeLayout layoutQrCode, @NonNull LinearLayout layoutService,
      @NonNull LinearLayout layoutSet, @NonNull LinearLayout layoutShareHeiSuNum,
      @NonNull LinearLayout layoutVipCenter, @NonNull View shareLineview,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvNickname,
      @NonNull LinearLayout underageLayout, @NonNull View underageLineview,
      @NonNull TitleView viewTitle, @NonNull LinearLayout vipHsLayout) {
    this.rootView = rootView;
    this.healthLayout = healthLayout;
    this.healthView = healthView;
    this.ivAvatar = ivAvatar;
    this.ivLiang = ivLiang;
    this.ivVip = ivVip;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutHelpAbout = layoutHelpAbout;
    this.layoutInviteFriend = layoutInviteFriend;
    this.layoutMyCollection = layoutMyCollection;
    this.layoutProblemFeedback = layoutProblemFeedback;
    this.layoutQrCode = layoutQrCode;
    this.layoutService = layoutService;
    this.layoutSet = layoutSet;
    this.layoutShareHeiSuNum = layoutShareHeiSuNum;
    this.layoutVipCenter = layoutVipCenter;
    this.shareLineview = shareLineview;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvNickname = tvNickname;
    this.underageLayout = underageLayout;
    this.underageLineview = underageLineview;
    this.viewTitle = viewTitle;
    this.vipHsLayout = vipHsLayout;
  }

  /**
   * Returns the same root object that was passed to bind, so anything later done to that view is
   * visible through this getter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params derived from a parent, so
   * the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly. With attachToParent false and a parent given, the parent only
   * shapes the root's layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes the inflater return the layout's own root
    // rather than the parent, so bind always receives the fragment_mine root; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated fragment_mine root. Every one of the twenty-two lookups must
   * succeed, and the first missing id in the order written ends the search, so a layout lacking
   * both iv_vip and tv_nickname reports only iv_vip.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The block's only normal exit is the return at its end, so control reaches the code after it
    // only through a break.
    missingId: {
      id = R.id.health_layout;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when none has the id; the result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      LinearLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      // Example: with health_layout found and health_view absent, id is set to R.id.health_view
      // here, the check below breaks, and the error message names health_view.
      id = R.id.health_view;
      AccountHealthView healthView = ViewBindings.findChildViewById(rootView, id);
      if (healthView == null) {
        break missingId;
      }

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

      id = R.id.layout_basic_info;
      LinearLayout layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.layout_help_about;
      LinearLayout layoutHelpAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpAbout == null) {
        break missingId;
      }

      id = R.id.layout_invite_friend;
      LinearLayout layoutInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteFriend == null) {
        break missingId;
      }

      id = R.id.layout_my_collection;
      LinearLayout layoutMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCollection == null) {
        break missingId;
      }

      id = R.id.layout_problem_feedback;
      LinearLayout layoutProblemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblemFeedback == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      RelativeLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_set;
      LinearLayout layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layout_share_hei_su_num;
      LinearLayout layoutShareHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareHeiSuNum == null) {
        break missingId;
      }

      id = R.id.layout_vip_center;
      LinearLayout layoutVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCenter == null) {
        break missingId;
      }

      // Held as a plain View, so any view class under share_lineview satisfies this lookup.
      id = R.id.share_lineview;
      View shareLineview = ViewBindings.findChildViewById(rootView, id);
      if (shareLineview == null) {
        break missingId;
      }

      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.underage_layout;
      LinearLayout underageLayout = ViewBindings.findChildViewById(rootView, id);
      if (underageLayout == null) {
        break missingId;
      }

      id = R.id.underage_lineview;
      View underageLineview = ViewBindings.findChildViewById(rootView, id);
      if (underageLineview == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vip_hs_layout;
      LinearLayout vipHsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipHsLayout == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the layout's top element is a
      // LinearLayout; a root of another class throws ClassCastException here even when every child
      // is present.
      return new FragmentMineBinding((LinearLayout) rootView, healthLayout, healthView, ivAvatar,
          ivLiang, ivVip, layoutBasicInfo, layoutHelpAbout, layoutInviteFriend, layoutMyCollection,
          layoutProblemFeedback, layoutQrCode, layoutService, layoutSet, layoutShareHeiSuNum,
          layoutVipCenter, shareLineview, tvHeiSuNum, tvNickname, underageLayout, underageLineview,
          viewTitle, vipHsLayout);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name, so the
    // message names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
