/*
 * Binds share_layout, whose FrameLayout root holds an avatar, a QR code image, nickname, number,
 * invite code and tip texts, and a content LinearLayout, exposing each as a final field. inflate
 * creates the tree unattached, optionally adds it to the parent, and passes it to bind. bind looks
 * up seven child ids in order and throws naming the first one missing; shareView needs no lookup
 * because it is the root itself.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutContent2;

  /**
   * Same object that getRoot() returns, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout shareView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvNickname;

  private ShareLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView inviteCode,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout layoutContent2, @NonNull FrameLayout shareView,
      @NonNull TextView tipsTv, @NonNull TextView tvHeiSuNum, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.layoutContent2 = layoutContent2;
    this.shareView = shareView;
    this.tipsTv = tipsTv;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_hei_su_num is missing, the five lookups before it succeed, id holds
    // R.id.tv_hei_su_num when the block breaks, and tv_nickname is never searched.
    missingId: {
      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      LinearLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      // No null check is needed because the root always exists; if it is not a FrameLayout the
      // cast throws ClassCastException before the later lookups run.
      FrameLayout shareView = (FrameLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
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

      return new ShareLayoutBinding((FrameLayout) rootView, inviteCode, ivAvatar, ivQrCode,
          layoutContent2, shareView, tipsTv, tvHeiSuNum, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
