/*
 * Binds the child views of the item_union_manager_group layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by ID and only then
 * calls the private constructor; the binding keeps no other state. bind stops at the first absent
 * ID and throws, so a returned binding never holds a null view.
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

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemUnionManagerGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final ImageView speakerGroupIv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroupHs;

  @NonNull
  public final TextView tvName;

  private ItemUnionManagerGroupBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout itemLeft, @NonNull RadiusImageView ivAvatar,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull ImageView speakerGroupIv,
      @NonNull TextView tvDelete, @NonNull TextView tvGroupHs, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.ivAvatar = ivAvatar;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.speakerGroupIv = speakerGroupIv;
    this.tvDelete = tvDelete;
    this.tvGroupHs = tvGroupHs;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionManagerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionManagerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater size the root from the parent's
    // layout params, while leaving the root detached until the step below.
    View root = inflater.inflate(R.layout.item_union_manager_group, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionManagerGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // ID, which skips the return and reaches the throw.
    missingId: {
      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. A root that is not a
      // SwipeMenuLayout fails this cast with ClassCastException instead of the missing-view error.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.speaker_group_iv;
      ImageView speakerGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (speakerGroupIv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_group_hs;
      TextView tvGroupHs = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUnionManagerGroupBinding((SwipeMenuLayout) rootView, itemLeft, ivAvatar,
          layoutSwipeMenu, speakerGroupIv, tvDelete, tvGroupHs, tvName);
    }
    // Lookups run in the order above, so when tv_group_hs and tv_name are both absent, the message
    // names the tv_group_hs entry and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
