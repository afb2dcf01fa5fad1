/*
 * Binds a chat settings screen whose root is a RelativeLayout. It exposes twenty typed children:
 * text views, image views, clickable LinearLayout rows, two framework Switch toggles and a
 * TitleView. The inflate overloads create the tree from one layout resource and hand it to bind.
 * bind resolves each child by id in declaration order and calls the private constructor only once
 * all twenty are found. The first absent id ends the lookup with a NullPointerException naming it,
 * so callers can use every public field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityChatSetBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns the concrete root type, and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutChatBackground;

  @NonNull
  public final LinearLayout layoutCleanChatRecord;

  @NonNull
  public final LinearLayout layoutFindChatRecord;

  @NonNull
  public final LinearLayout layoutFriendGroup;

  @NonNull
  public final LinearLayout layoutNotesNickname;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView realIv;

  @NonNull
  public final TextView signatureTv;

  /**
   * The lookup result is assigned to a Switch local, so a view with this id of another class fails
   * with ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final Switch switchMsgDisturb;

  @NonNull
  public final Switch switchTopChat;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHsNum;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final LinearLayout viewComplaint;

  @NonNull
  public final LinearLayout viewDelFriend;

  @NonNull
  public final TitleView viewTitle;

  private ActivityChatSetBinding(@NonNull RelativeLayout rootView, @NonNull TextView desTitle,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutChatBackground, @NonNull LinearLayout layoutCleanChatRecord,
      @NonNull LinearLayout layoutFindChatRecord, @NonNull LinearLayout layoutFriendGroup,
      @NonNull LinearLayout layoutNotesNickname, @NonNull ImageView liangIv,
      @NonNull TextView nicknameTv, @NonNull ImageView realIv, @NonNull TextView signatureTv,
      @NonNull Switch switchMsgDisturb, @NonNull Switch switchTopChat, @NonNull TextView tvGroup,
      @NonNull TextView tvHsNum, @NonNull TextView tvNote, @NonNull LinearLayout viewComplaint,
      @NonNull LinearLayout viewDelFriend, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.desTitle = desTitle;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.layoutChatBackground = layoutChatBackground;
    this.layoutCleanChatRecord = layoutCleanChatRecord;
    this.layoutFindChatRecord = layoutFindChatRecord;
    this.layoutFriendGroup = layoutFriendGroup;
    this.layoutNotesNickname = layoutNotesNickname;
    this.liangIv = liangIv;
    this.nicknameTv = nicknameTv;
    this.realIv = realIv;
    this.signatureTv = signatureTv;
    this.switchMsgDisturb = switchMsgDisturb;
    this.switchTopChat = switchTopChat;
    this.tvGroup = tvGroup;
    this.tvHsNum = tvHsNum;
    this.tvNote = tvNote;
    this.viewComplaint = viewComplaint;
    this.viewDelFriend = viewDelFriend;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout's own root. Attaching goes through
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The twenty lookups run in the same order as the constructor's parameters. Each one
    // overwrites id before searching, so a break leaves id pointing at exactly the view that was
    // not found. Views checked later are skipped, so one run reveals only the earliest missing id.
    missingId: {
      id = R.id.des_title;
      TextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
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

      id = R.id.layout_chat_background;
      LinearLayout layoutChatBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBackground == null) {
        break missingId;
      }

      id = R.id.layout_clean_chat_record;
      LinearLayout layoutCleanChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanChatRecord == null) {
        break missingId;
      }

      id = R.id.layout_find_chat_record;
      LinearLayout layoutFindChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindChatRecord == null) {
        break missingId;
      }

      id = R.id.layout_friend_group;
      LinearLayout layoutFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendGroup == null) {
        break missingId;
      }

      id = R.id.layout_notes_nickname;
      LinearLayout layoutNotesNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotesNickname == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.real_iv;
      ImageView realIv = ViewBindings.findChildViewById(rootView, id);
      if (realIv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.switch_msg_disturb;
      Switch switchMsgDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchMsgDisturb == null) {
        break missingId;
      }

      id = R.id.switch_top_chat;
      Switch switchTopChat = ViewBindings.findChildViewById(rootView, id);
      if (switchTopChat == null) {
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

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityChatSetBinding((RelativeLayout) rootView, desTitle, ivAvatar, ivVip,
          layoutChatBackground, layoutCleanChatRecord, layoutFindChatRecord, layoutFriendGroup,
          layoutNotesNickname, liangIv, nicknameTv, realIv, signatureTv, switchMsgDisturb,
          switchTopChat, tvGroup, tvHsNum, tvNote, viewComplaint, viewDelFriend, viewTitle);
    }
    // For example, with des_title through signature_tv all found but switch_msg_disturb absent, id
    // is R.id.switch_msg_disturb. The message then ends in its package:id/switch_msg_disturb name,
    // and switch_top_chat onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
