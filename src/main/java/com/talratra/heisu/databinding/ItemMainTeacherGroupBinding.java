/*
 * Gives typed access to the item_main_teacher_group layout: a LinearLayout root with two image
 * views and three text views below it. Either inflate overload builds the tree and delegates to
 * bind. bind looks up the five children in order and throws, naming the first one missing. Fields
 * are final and set in the private constructor, so the binding holds exactly the views it found.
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

public final class ItemMainTeacherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnionName;

  private ItemMainTeacherGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRadio, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvName, @NonNull TextView tvUnionName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRadio = ivRadio;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvUnionName = tvUnionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent-derived layout params on the
    // root; the add is done by hand next. Passing true together with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_main_teacher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTeacherGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups go iv_avatar, iv_radio, tv_hei_su_num, tv_name, tv_union_name. If only tv_name is
    // missing, id was last set to R.id.tv_name before the break, so the message names tv_name and
    // tv_union_name is never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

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

      id = R.id.tv_union_name;
      TextView tvUnionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemMainTeacherGroupBinding((LinearLayout) rootView, ivAvatar, ivRadio, tvHeiSuNum,
          tvName, tvUnionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
