/*
 * Gives typed access to the views of the item_joined_union_group layout: a RelativeLayout root
 * holding three text views, one RadiusImageView and one ImageView. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child under the root and builds the instance
 * through the private constructor. bind can also be called directly on a view that was already
 * inflated. Every field is final and set once, so a binding always points at the views it was
 * built with.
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

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemJoinedUnionGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView groupId;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as the XUI RadiusImageView, so the widget declared at iv_avatar must be that class or a
   * subclass; otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView speakerGroupIv;

  private ItemJoinedUnionGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exitBtn, @NonNull TextView groupId, @NonNull TextView groupName,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView speakerGroupIv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.groupId = groupId;
    this.groupName = groupName;
    this.ivAvatar = ivAvatar;
    this.speakerGroupIv = speakerGroupIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedUnionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedUnionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater build layout params from
    // the parent, and the add happens in the next step. attachToParent true therefore needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_joined_union_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedUnionGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Children are checked in a fixed order, and only the first missing one is reported. If
    // exit_btn exists but group_id does not, id still holds R.id.group_id when the block is left,
    // so the message names group_id.
    missingId: {
      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.group_id;
      TextView groupId = ViewBindings.findChildViewById(rootView, id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_group_iv;
      ImageView speakerGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (speakerGroupIv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemJoinedUnionGroupBinding((RelativeLayout) rootView, exitBtn, groupId, groupName,
          ivAvatar, speakerGroupIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
