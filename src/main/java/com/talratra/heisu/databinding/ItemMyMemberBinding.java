/*
 * Binds the item_my_member layout: two RadiusImageView children and a text view under a
 * LinearLayout root. inflate builds the tree, and bind finds iv_avatar, iv_avatar2 and tv_name in
 * that order, constructing the instance only when all three exist.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivAvatar2;

  @NonNull
  public final TextView tvName;

  private ItemMyMemberBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivAvatar,
      @NonNull RadiusImageView ivAvatar2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself for bind; attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_my_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw with id naming that view; for example, if iv_avatar is
    // found but iv_avatar2 is not, the exception names iv_avatar2 and tv_name is never checked.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      // The two avatar fields are looked up separately by distinct IDs, and each must be a
      // RadiusImageView or a subclass, since the generic result is cast on assignment.
      RadiusImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyMemberBinding((LinearLayout) rootView, ivAvatar, ivAvatar2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
