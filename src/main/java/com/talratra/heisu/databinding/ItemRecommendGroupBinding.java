/*
 * Gives typed, non-null access to the item_recommend_group layout: a LinearLayout root with three
 * TextViews, a RadiusImageView and a plain View. inflate builds the tree and defers to bind, which
 * resolves the five children in order and either returns a populated instance or throws naming the
 * first missing id.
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

public final class ItemRecommendGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupIdTv;

  @NonNull
  public final TextView groupNameTv;

  /**
   * Typed as RadiusImageView, so the view with iv_avatar in this layout must be that widget, or
   * bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView unionNameTv;

  private ItemRecommendGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupIdTv,
      @NonNull TextView groupNameTv, @NonNull RadiusImageView ivAvatar, @NonNull View lineView,
      @NonNull TextView unionNameTv) {
    this.rootView = rootView;
    this.groupIdTv = groupIdTv;
    this.groupNameTv = groupNameTv;
    this.ivAvatar = ivAvatar;
    this.lineView = lineView;
    this.unionNameTv = unionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; null is allowed when attachToParent is false, as
    // the one-argument overload passes.
    View root = inflater.inflate(R.layout.item_recommend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.group_id_tv;
      TextView groupIdTv = ViewBindings.findChildViewById(rootView, id);
      if (groupIdTv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // R.id.line_view is a single app-wide constant also used by another layout; because the
      // search covers only views under rootView, it finds only this layout's view.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.union_name_tv;
      TextView unionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unionNameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every constructor argument is non-null.
      return new ItemRecommendGroupBinding((LinearLayout) rootView, groupIdTv, groupNameTv,
          ivAvatar, lineView, unionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
