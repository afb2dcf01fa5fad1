/*
 * Binds item_union_manager_forbid, a LinearLayout row with an avatar and three text views, one
 * found as tv_un_forbid. inflate creates the tree and passes it to bind. bind looks up iv_avatar,
 * tv_hei_su_num, tv_name and tv_un_forbid in that order and constructs the binding only when all
 * four resolve; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemUnionManagerForbidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the same-id field in ItemUnionAddManagerBinding, this one requires a RadiusImageView,
   * so the two layouts cannot swap their avatar view type freely.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnForbid;

  private ItemUnionManagerForbidBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull TextView tvHeiSuNum, @NonNull TextView tvName,
      @NonNull TextView tvUnForbid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvUnForbid = tvUnForbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionManagerForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionManagerForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the inflater never attaches, and addView below
    // does so only when asked.
    View root = inflater.inflate(R.layout.item_union_manager_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionManagerForbidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // The last required id. Reaching the constructor means all four children were found under
      // rootView.
      id = R.id.tv_un_forbid;
      TextView tvUnForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnForbid == null) {
        break missingId;
      }

      return new ItemUnionManagerForbidBinding((LinearLayout) rootView, ivAvatar, tvHeiSuNum,
          tvName, tvUnForbid);
    }
    // id still holds the value that failed, so the exception names the exact layout id that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
