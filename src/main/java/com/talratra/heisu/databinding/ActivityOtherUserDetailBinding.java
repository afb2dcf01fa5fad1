/*
 * Binds the activity_other_user_detail layout to one object holding typed, non-null references to
 * its RelativeLayout root and 36 views below it. These include layouts, text and image views, six
 * plain View lines, a RecyclerView, a Switch, an AccountHealthView and a TitleView. The inflate
 * overloads inflate the layout and hand the root to bind, which is the only caller of the private
 * constructor. bind looks up each id in a fixed order, stops at the first one that returns null
 * and throws a NullPointerException naming it, so a built binding never holds a null field.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.AccountHealthView;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityOtherUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind after a cast to RelativeLayout, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout groupLayout;

  /**
   * Declared with the AccountHealthView type, so bind needs the view under health_view to be that
   * class or a subclass.
   */
  @NonNull
  public final AccountHealthView healthView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutFriendGroup;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final ImageView liangIv;

  /**
   * The six line views are held only as View, so any widget-specific call needs a cast by the
   * caller.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView5;

  @NonNull
  public final View lineView6;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final ImageView realIv;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Only the view is bound; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCircleFriends;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final LinearLayout sourceLl;

  /**
   * Typed as android.widget.Switch; bind neither reads nor sets its checked state.
   */
  @NonNull
  public final Switch switchBlack;

  @NonNull
  public final TextView tvCommonGroup;

  @NonNull
  public final TextView tvFriendSource;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHsNum;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final LinearLayout viewAddFriend;

  @NonNull
  public final LinearLayout viewComplaint;

  @NonNull
  public final LinearLayout viewDelFriend;

  @NonNull
  public final LinearLayout viewSendMsg;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order matches the field order.
   */
  private ActivityOtherUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackLayout, @NonNull LinearLayout cancelLayout,
      @NonNull LinearLayout circleLayout, @NonNull TextView desTitle, @NonNull ImageView genderIv,
      @NonNull LinearLayout groupLayout, @NonNull AccountHealthView healthView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutFriendGroup, @NonNull LinearLayout layoutNote,
      @NonNull ImageView liangIv, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull View lineView3, @NonNull View lineView4, @NonNull View lineView5,
      @NonNull View lineView6, @NonNull TextView nicknameTv, @NonNull LinearLayout operatorLayout,
      @NonNull ImageView realIv, @NonNull ImageView rightIcon,
      @NonNull RecyclerView rvCircleFriends, @NonNull TextView signatureTv,
      @NonNull LinearLayout sourceLl, @NonNull Switch switchBlack,
      @NonNull TextView tvCommonGroup, @NonNull TextView tvFriendSource, @NonNull TextView tvGroup,
      @NonNull TextView tvHsNum, @NonNull TextView tvNote, @NonNull LinearLayout viewAddFriend,
      @NonNull LinearLayout viewComplaint, @NonNull LinearLayout viewDelFriend,
      @NonNull LinearLayout viewSendMsg, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.blackLayout = blackLayout;
    this.cancelLayout = cancelLayout;
    this.circleLayout = circleLayout;
    this.desTitle = desTitle;
    this.genderIv = genderIv;
    this.groupLayout = groupLayout;
    this.healthView = healthView;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.layoutFriendGroup = layoutFriendGroup;
    this.layoutNote = layoutNote;
    this.liangIv = liangIv;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.lineView6 = lineView6;
    this.nicknameTv = nicknameTv;
    this.operatorLayout = operatorLayout;
    this.realIv = realIv;
    this.rightIcon = rightIcon;
    this.rvCircleFriends = rvCircleFriends;
    this.signatureTv = signatureTv;
    this.sourceLl = sourceLl;
    this.switchBlack = switchBlack;
    this.tvCommonGroup = tvCommonGroup;
    this.tvFriendSource = tvFriendSource;
    this.tvGroup = tvGroup;
    this.tvHsNum = tvHsNum;
    this.tvNote = tvNote;
    this.viewAddFriend = viewAddFriend;
    this.viewComplaint = viewComplaint;
    this.viewDelFriend = viewDelFriend;
    this.viewSendMsg = viewSendMsg;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout instead of View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is left detached.
   */
  @NonNull
  public static ActivityOtherUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type. Passing false
    // leaves the attaching to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_other_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing view throws after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Walks 36 ids in declaration order and stores the current one in id before each lookup, so the
   * error path always knows which lookup returned null.
   */
  @NonNull
  public static ActivityOtherUserDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path
    // below; only a full run of lookups reaches the return.
    missingId: {
      id = R.id.black_layout;
      // black_layout is checked first; if it is absent, the error names it whatever else is
      // missing.
      LinearLayout blackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.des_title;
      TextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.health_view;
      // findChildViewById is generic, so the result is cast to AccountHealthView at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than failing a null check.
      AccountHealthView healthView = ViewBindings.findChildViewById(rootView, id);
      if (healthView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_friend_group;
      LinearLayout layoutFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendGroup == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.line_view1;
      // The lookups for line_view1 to line_view6 run one after another. If line_view3 is missing,
      // line_view1 and line_view2 are found first and the message names line_view3.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.line_view4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.line_view5;
      View lineView5 = ViewBindings.findChildViewById(rootView, id);
      if (lineView5 == null) {
        break missingId;
      }

      id = R.id.line_view6;
      View lineView6 = ViewBindings.findChildViewById(rootView, id);
      if (lineView6 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.operator_layout;
      LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.real_iv;
      ImageView realIv = ViewBindings.findChildViewById(rootView, id);
      if (realIv == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rv_circle_friends;
      // This is the same typed lookup, so a view under rv_circle_friends that is not a
      // RecyclerView fails with ClassCastException at this assignment.
      RecyclerView rvCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleFriends == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.source_ll;
      LinearLayout sourceLl = ViewBindings.findChildViewById(rootView, id);
      if (sourceLl == null) {
        break missingId;
      }

      id = R.id.switch_black;
      // A different CompoundButton kind under switch_black, such as a CheckBox, fails the implicit
      // cast to Switch here.
      Switch switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.tv_common_group;
      TextView tvCommonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonGroup == null) {
        break missingId;
      }

      id = R.id.tv_friend_source;
      TextView tvFriendSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSource == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_hs_num;
      TextView tvHsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHsNum == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_add_friend;
      LinearLayout viewAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewAddFriend == null) {
        break missingId;
      }

      id = R.id.view_complaint;
      LinearLayout viewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (viewComplaint == null) {
        break missingId;
      }

      id = R.id.view_del_friend;
      LinearLayout viewDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewDelFriend == null) {
        break missingId;
      }

      id = R.id.view_send_msg;
      LinearLayout viewSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewSendMsg == null) {
        break missingId;
      }

      id = R.id.view_title;
      // This is the last of the 36 lookups; passing it means every argument for the constructor is
      // non-null.
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityOtherUserDetailBinding((RelativeLayout) rootView, blackLayout,
          cancelLayout, circleLayout, desTitle, genderIv, groupLayout, healthView, ivAvatar, ivVip,
          layoutFriendGroup, layoutNote, liangIv, lineView1, lineView2, lineView3, lineView4,
          lineView5, lineView6, nicknameTv, operatorLayout, realIv, rightIcon, rvCircleFriends,
          signatureTv, sourceLl, switchBlack, tvCommonGroup, tvFriendSource, tvGroup, tvHsNum,
          tvNote, viewAddFriend, viewComplaint, viewDelFriend, viewSendMsg, viewTitle);
    }
    // id is the first id whose lookup failed. If tv_note and view_title are both missing, the
    // checks stop at tv_note, the 31st id, and the message ends with its name in the form
    // package:id/tv_note; view_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
