/*
 * Inflates or wraps the user profile layout and exposes every required child view as a final
 * field, so calling code reaches the avatar, texts, the three Switch views and the row layouts
 * without its own lookups. Both inflate overloads end in bind, which resolves each id in a fixed
 * order under the given root. bind either builds the binding or throws, naming the first id it
 * could not find. The object holds no state beyond these view references, each set once in the
 * private constructor.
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

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as main, because bind passes the cast root
   * for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout adminLayout;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout kickLayout;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final ImageView liangIv;

  /**
   * Plain View fields: bind only checks that the id exists, so any view type is accepted under
   * line_view1 to line_view3.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so changing main's visibility
   * or layout params changes the whole screen.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mutedLayout;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView signatureTv;

  /**
   * Typed as android.widget.Switch, so the view under each switch id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchAdmin;

  @NonNull
  public final Switch switchBlack;

  @NonNull
  public final Switch switchMuted;

  @NonNull
  public final TextView tvGroupNickname;

  @NonNull
  public final TextView tvHsNum;

  @NonNull
  public final LinearLayout viewAddFriend;

  @NonNull
  public final LinearLayout viewSendMsg;

  /**
   * The view under view_title must be a TitleView or a subclass for the same reason.
   */
  @NonNull
  public final TitleView viewTitle;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull TextView addTv, @NonNull LinearLayout adminLayout,
      @NonNull LinearLayout blackLayout, @NonNull TextView desTitle, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull LinearLayout kickLayout, @NonNull LinearLayout layoutNote,
      @NonNull ImageView liangIv, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull View lineView3, @NonNull RelativeLayout main, @NonNull LinearLayout mutedLayout,
      @NonNull TextView nicknameTv, @NonNull TextView signatureTv, @NonNull Switch switchAdmin,
      @NonNull Switch switchBlack, @NonNull Switch switchMuted, @NonNull TextView tvGroupNickname,
      @NonNull TextView tvHsNum, @NonNull LinearLayout viewAddFriend,
      @NonNull LinearLayout viewSendMsg, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addTv = addTv;
    this.adminLayout = adminLayout;
    this.blackLayout = blackLayout;
    this.desTitle = desTitle;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.kickLayout = kickLayout;
    this.layoutNote = layoutNote;
    this.liangIv = liangIv;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.main = main;
    this.mutedLayout = mutedLayout;
    this.nicknameTv = nicknameTv;
    this.signatureTv = signatureTv;
    this.switchAdmin = switchAdmin;
    this.switchBlack = switchBlack;
    this.switchMuted = switchMuted;
    this.tvGroupNickname = tvGroupNickname;
    this.tvHsNum = tvHsNum;
    this.viewAddFriend = viewAddFriend;
    this.viewSendMsg = viewSendMsg;
    this.viewTitle = viewTitle;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, which the cast in bind has already
   * guaranteed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so layout
   * attributes on the root tag are dropped and the view is attached nowhere.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested, because inflate with attach true returns
    // the parent instead of the new root, and bind needs the root; the parent here only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.add_icon;
      // findChildViewById searches only beneath rootView, and its generic result is checked
      // against ImageView on assignment, so an id held by another view type throws
      // ClassCastException rather than breaking out.
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.admin_layout;
      LinearLayout adminLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminLayout == null) {
        break missingId;
      }

      id = R.id.black_layout;
      LinearLayout blackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackLayout == null) {
        break missingId;
      }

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

      id = R.id.kick_layout;
      LinearLayout kickLayout = ViewBindings.findChildViewById(rootView, id);
      if (kickLayout == null) {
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

      // Taken from the root instead of by id, so this step has no break; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first thirteen lookups have
      // passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.muted_layout;
      LinearLayout mutedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mutedLayout == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.switch_admin;
      Switch switchAdmin = ViewBindings.findChildViewById(rootView, id);
      if (switchAdmin == null) {
        break missingId;
      }

      id = R.id.switch_black;
      Switch switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.switch_muted;
      Switch switchMuted = ViewBindings.findChildViewById(rootView, id);
      if (switchMuted == null) {
        break missingId;
      }

      id = R.id.tv_group_nickname;
      TextView tvGroupNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNickname == null) {
        break missingId;
      }

      id = R.id.tv_hs_num;
      TextView tvHsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHsNum == null) {
        break missingId;
      }

      id = R.id.view_add_friend;
      LinearLayout viewAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewAddFriend == null) {
        break missingId;
      }

      id = R.id.view_send_msg;
      LinearLayout viewSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewSendMsg == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the root is cast once more for the first
      // constructor argument.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, addIcon, addTv, adminLayout,
          blackLayout, desTitle, ivAvatar, ivVip, kickLayout, layoutNote, liangIv, lineView1,
          lineView2, lineView3, main, mutedLayout, nicknameTv, signatureTv, switchAdmin, switchBlack,
          switchMuted, tvGroupNickname, tvHsNum, viewAddFriend, viewSendMsg, viewTitle);
    }
    // id still holds the lookup that failed. For example, a missing add_tv gives "Missing required
    // view with ID: com.talratra.heisu:id/add_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares anything for callers
    // to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
