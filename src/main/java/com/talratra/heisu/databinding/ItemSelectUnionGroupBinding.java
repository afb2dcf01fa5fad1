/*
 * Exposes the item_select_union_group layout as typed fields: the LinearLayout root, a
 * RadiusImageView, a radio ImageView and two TextViews. bind casts the root first and then finds
 * the four children in order. The inflate overloads only create the tree and delegate to bind.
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

public final class ItemSelectUnionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to rootView itself; both fields hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView radioIv;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvName;

  private ItemSelectUnionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLeft, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView radioIv, @NonNull TextView tvGroupCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.ivAvatar = ivAvatar;
    this.radioIv = radioIv;
    this.tvGroupCount = tvGroupCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUnionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and added to parent by hand only when asked, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemSelectUnionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_union_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUnionGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The root cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when children are missing. id is assigned before every break, which
    // Java's definite-assignment rule requires for its use after the block.
    missingId: {
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.radio_iv;
      ImageView radioIv = ViewBindings.findChildViewById(rootView, id);
      if (radioIv == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectUnionGroupBinding((LinearLayout) rootView, itemLeft, ivAvatar, radioIv,
          tvGroupCount, tvName);
    }
    // For a layout lacking both tv_group_count and tv_name, this names tv_group_count, the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
