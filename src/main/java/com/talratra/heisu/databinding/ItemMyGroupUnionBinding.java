/*
 * Binds the item_my_group_union layout, whose LinearLayout root doubles as the itemLayout field.
 * bind casts the root, then finds iv_avatar, tv_hei_su_num and tv_name beneath it in that order,
 * and builds the instance only if all three are present.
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

public final class ItemMyGroupUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  private ItemMyGroupUnionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull RadiusImageView ivAvatar,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false yields the layout's top view for bind; attaching is left to the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_group_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupUnionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for itemLayout: it is the root itself, so itemLayout and getRoot return the same
      // object, and a root of another class throws ClassCastException here before any lookup runs.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only after iv_avatar was found; if this lookup fails, the break leaves id at
      // R.id.tv_hei_su_num and the message names that view.
      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyGroupUnionBinding((LinearLayout) rootView, itemLayout, ivAvatar, tvHeiSuNum,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
