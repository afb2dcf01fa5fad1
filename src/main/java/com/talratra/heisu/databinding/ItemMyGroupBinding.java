/*
 * Binds the item_my_group layout, giving typed references to nine child views of a LinearLayout
 * root. inflate builds the tree and hands its top view to bind. bind finds each child by ID in
 * declaration order and constructs the instance only when all nine are present; otherwise it
 * throws, naming the first missing ID. The binding cannot change once built.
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

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupIdTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView liangIcon;

  /**
   * Typed as plain View, so any view class carrying line_view satisfies the lookup, unlike the
   * typed image and text fields.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView speakerGroupIv;

  @NonNull
  public final ImageView unionIv;

  @NonNull
  public final TextView unionNameTv;

  /**
   * Reachable only from bind, which passes non-null views.
   */
  private ItemMyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupIdTv,
      @NonNull TextView groupNameTv, @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivRadio,
      @NonNull ImageView liangIcon, @NonNull View lineView, @NonNull ImageView speakerGroupIv,
      @NonNull ImageView unionIv, @NonNull TextView unionNameTv) {
    this.rootView = rootView;
    this.groupIdTv = groupIdTv;
    this.groupNameTv = groupNameTv;
    this.ivAvatar = ivAvatar;
    this.ivRadio = ivRadio;
    this.liangIcon = liangIcon;
    this.lineView = lineView;
    this.speakerGroupIv = speakerGroupIv;
    this.unionIv = unionIv;
    this.unionNameTv = unionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item's own root rather than parent, while a given
    // parent still supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id naming that view;
    // for example, a missing liang_icon after four successful lookups yields a message ending in
    // id/liang_icon.
    missingId: {
      id = R.id.group_id_tv;
      TextView groupIdTv = ViewBindings.findChildViewById(rootView, id);
      if (groupIdTv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic result is cast to RadiusImageView at this assignment, so a view of an
      // unrelated class under iv_avatar throws ClassCastException instead of breaking.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.liang_icon;
      ImageView liangIcon = ViewBindings.findChildViewById(rootView, id);
      if (liangIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.speaker_group_iv;
      ImageView speakerGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (speakerGroupIv == null) {
        break missingId;
      }

      id = R.id.union_iv;
      ImageView unionIv = ViewBindings.findChildViewById(rootView, id);
      if (unionIv == null) {
        break missingId;
      }

      id = R.id.union_name_tv;
      TextView unionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unionNameTv == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only when every child was found.
      return new ItemMyGroupBinding((LinearLayout) rootView, groupIdTv, groupNameTv, ivAvatar,
          ivRadio, liangIcon, lineView, speakerGroupIv, unionIv, unionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
