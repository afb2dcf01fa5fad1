/*
 * Binds the item_selected_list layout, a LinearLayout root holding one RadiusImageView, to typed
 * fields. inflate creates the tree and bind checks the single required child.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSelectedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root under another name: itemLeft and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final RadiusImageView ivAvatar;

  private ItemSelectedListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLeft,
      @NonNull RadiusImageView ivAvatar) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never attaches there. addView does that when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With one lookup, the only message bind can produce names iv_avatar. A root that is not a
    // LinearLayout fails earlier, at the cast.
    missingId: {
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemSelectedListBinding((LinearLayout) rootView, itemLeft, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
