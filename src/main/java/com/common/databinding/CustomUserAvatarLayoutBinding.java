/*
 * Gives typed access to the views of custom_user_avatar_layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child and either returns a binding
 * holding them or throws. bind can also be called on a view inflated elsewhere.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CustomUserAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final LinearLayout avatarBg;

  @NonNull
  public final CardView customAvatar;

  @NonNull
  public final RadiusImageView userAvatar;

  private CustomUserAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarBg, @NonNull CardView customAvatar,
      @NonNull RadiusImageView userAvatar) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.customAvatar = customAvatar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching takes layout params from parent and still
    // returns the new root, which is added by hand below. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.custom_user_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout avatarBg = (LinearLayout) rootView;

      id = R.id.custom_avatar;
      CardView customAvatar = ViewBindings.findChildViewById(rootView, id);
      if (customAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RadiusImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new CustomUserAvatarLayoutBinding((LinearLayout) rootView, avatarBg, customAvatar,
          userAvatar);
    }
    // id holds the lookup that failed, so the message names that view. For example, a missing
    // user_avatar after custom_avatar was found names user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
