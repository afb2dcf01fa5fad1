/*
 * Wraps the activity_basic_info layout as a RelativeLayout root plus nineteen child views held in
 * final public fields, so callers reach each view without doing their own lookups. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the object
 * only when every one is found. If a child is absent, bind throws a NullPointerException naming
 * the first ID it could not find. The binding keeps no state beyond these view references.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The constructor is private, so instances come only from bind. Adding a view to the layout means
 * adding a field, a constructor parameter and a lookup step in bind together, with the constructor
 * arguments kept in the same order as its parameter list.
 */
public final class ActivityBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the return type to RelativeLayout so
   * callers get the root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup result that bind has
   * already checked for null, so code reading these fields needs no null checks of its own.
   */
  @NonNull
  public final RadiusImageView inviteAvatarIv;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView inviteNicknameTv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutHeiSuNum;

  @NonNull
  public final LinearLayout layoutMyInvite;

  @NonNull
  public final LinearLayout layoutMyQrCode;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final ImageView liangIcon;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Only stores views that are already resolved and does no checks itself; it relies on bind to
   * have rejected any null before it is called.
   */
  private ActivityBasicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView inviteAvatarIv, @NonNull ImageView inviteIcon,
      @NonNull LinearLayout inviteLayout, @NonNull TextView inviteNicknameTv,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutHeiSuNum, @NonNull LinearLayout layoutMyInvite,
      @NonNull LinearLayout layoutMyQrCode, @NonNull LinearLayout layoutNickname,
      @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutSignature,
      @NonNull ImageView liangIcon, @NonNull TextView tvHeiSuNum, @NonNull TextView tvInvite,
      @NonNull TextView tvNickname, @NonNull TextView tvSex, @NonNull TextView tvSignature,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.inviteAvatarIv = inviteAvatarIv;
    this.inviteIcon = inviteIcon;
    this.inviteLayout = inviteLayout;
    this.inviteNicknameTv = inviteNicknameTv;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutHeiSuNum = layoutHeiSuNum;
    this.layoutMyInvite = layoutMyInvite;
    this.layoutMyQrCode = layoutMyQrCode;
    this.layoutNickname = layoutNickname;
    this.layoutSex = layoutSex;
    this.layoutSignature = layoutSignature;
    this.liangIcon = liangIcon;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvInvite = tvInvite;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes produce no LayoutParams and the
   * view is returned detached for the caller to attach.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent build LayoutParams from the
    // root's layout attributes without adding the view. The addView below then does the attaching,
    // before bind runs.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves the labeled
    // block with id still set to that ID, which the code after the block turns into the exception
    // message.
    int id;
    // Any break out of this block skips the constructor call and falls through to the throw. The
    // return at the end of the block is reached only when all nineteen lookups find a view.
    missingId: {
      id = R.id.invite_avatar_iv;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared variable type. A view found under this ID but of another class therefore
      // fails with a ClassCastException rather than the missing-ID error.
      RadiusImageView inviteAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteAvatarIv == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.invite_nickname_tv;
      TextView inviteNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNicknameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_hei_su_num;
      LinearLayout layoutHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeiSuNum == null) {
        break missingId;
      }

      id = R.id.layout_my_invite;
      LinearLayout layoutMyInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyInvite == null) {
        break missingId;
      }

      id = R.id.layout_my_qr_code;
      LinearLayout layoutMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyQrCode == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_signature;
      LinearLayout layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.liang_icon;
      ImageView liangIcon = ViewBindings.findChildViewById(rootView, id);
      if (liangIcon == null) {
        break missingId;
      }

      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after every child lookup has passed, so a root of
      // another type throws ClassCastException here even though all children were found.
      return new ActivityBasicInfoBinding((RelativeLayout) rootView, inviteAvatarIv, inviteIcon,
          inviteLayout, inviteNicknameTv, ivAvatar, layoutAvatar, layoutHeiSuNum, layoutMyInvite,
          layoutMyQrCode, layoutNickname, layoutSex, layoutSignature, liangIcon, tvHeiSuNum,
          tvInvite, tvNickname, tvSex, tvSignature, viewTitle);
    }
    // Only the first missing ID in lookup order is reported. If tv_sex and view_title are both
    // absent, the message names only tv_sex, as "Missing required view with ID:
    // com.talratra.heisu:id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
