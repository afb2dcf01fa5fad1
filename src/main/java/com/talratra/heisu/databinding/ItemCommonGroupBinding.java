/*
 * Binds the item_common_group layout, a LinearLayout root with group name, member count, avatar
 * and group id views, to typed fields. inflate creates the layout and defers to bind, which looks
 * up group_name, group_number_count, iv_avatar and tv_group_id in that order; it returns a binding
 * only when all four exist and otherwise throws a NullPointerException naming the first absent id.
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

public final class ItemCommonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNumberCount;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvGroupId;

  private ItemCommonGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull TextView groupNumberCount, @NonNull RadiusImageView ivAvatar,
      @NonNull TextView tvGroupId) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupNumberCount = groupNumberCount;
    this.ivAvatar = ivAvatar;
    this.tvGroupId = tvGroupId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater size layout params for that parent,
    // while the flag below alone decides attaching; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_common_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number_count;
      TextView groupNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberCount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ItemCommonGroupBinding((LinearLayout) rootView, groupName, groupNumberCount,
          ivAvatar, tvGroupId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
