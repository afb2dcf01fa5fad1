/*
 * Gives typed, final access to the views of the item_circle_follow_list layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child in order. bind either
 * returns a new binding or throws, naming the first missing view. The root is cast to LinearLayout
 * and exposed through getRoot.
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

public final class ItemCircleFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView vipIv;

  /**
   * The constructor is private, so only bind creates instances, and only after all seven child
   * lookups have returned non-null.
   */
  private ItemCircleFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView cancelBtn, @NonNull TextView hsTv,
      @NonNull ImageView liangIv, @NonNull View lineView, @NonNull TextView nicknameTv,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cancelBtn = cancelBtn;
    this.hsTv = hsTv;
    this.liangIv = liangIv;
    this.lineView = lineView;
    this.nicknameTv = nicknameTv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_circle_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if hs_tv is missing, the avatar_iv and cancel_btn lookups succeed. id is then
    // left at R.id.hs_tv, and the break jumps to the throw below with that id.
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new ItemCircleFollowListBinding((LinearLayout) rootView, avatarIv, cancelBtn, hsTv,
          liangIv, lineView, nicknameTv, vipIv);
    }
    // Resolves the saved id to its resource name, so the error names the missing view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
