/*
 * Binds the activity_set_user_info layout to an object holding its LinearLayout root and eight
 * non-null fields: an ImageView, two LinearLayout rows, three TextViews, a TitleView, and main,
 * which is the root again. inflate builds the tree and hands it to bind. bind resolves seven
 * children by id and reuses the root for main, then either returns a complete binding or throws,
 * naming the first missing view.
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
import com.talratra.heisu.widget.TitleView;

public final class ActivitySetUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutNickname;

  /**
   * Same object as rootView and getRoot, not a distinct child, so changes made through main apply
   * to the root of the tree.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView syncWxInfoTv;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySetUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutAvatar, @NonNull LinearLayout layoutNickname,
      @NonNull LinearLayout main, @NonNull TextView syncWxInfoTv, @NonNull TextView tvNickname,
      @NonNull TextView tvSave, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutNickname = layoutNickname;
    this.main = main;
    this.syncWxInfoTv = syncWxInfoTv;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. The manual addView below needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_set_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that a break leaves it pointing at the failed one. The
    // order follows the fields, with main slotted in after layout_nickname.
    missingId: {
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

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      // No lookup is needed since main is the root. The cast throws ClassCastException for a
      // non-LinearLayout root, though only after the first three children are found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sync_wx_info_tv;
      TextView syncWxInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (syncWxInfoTv == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySetUserInfoBinding((LinearLayout) rootView, ivAvatar, layoutAvatar,
          layoutNickname, main, syncWxInfoTv, tvNickname, tvSave, viewTitle);
    }
    // For example, with everything up to tv_nickname present and tv_save absent, id is
    // R.id.tv_save and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
