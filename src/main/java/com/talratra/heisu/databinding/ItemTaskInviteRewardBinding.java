/*
 * Gives typed access to the three child views of item_task_invite_reward under a LinearLayout
 * root. bind looks up box_iv, gold_tv and num_tv in that order and builds the binding only if all
 * three exist. Otherwise it throws with the first missing id's name. Both inflate overloads end in
 * bind.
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

public final class ItemTaskInviteRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView numTv;

  private ItemTaskInviteRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView boxIv,
      @NonNull TextView goldTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.boxIv = boxIv;
    this.goldTv = goldTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskInviteRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.box_iv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      // The gold_tv id is shared with item_task_sign. The lookup stays under this rootView, so the
      // two layouts do not interfere.
      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // Casting the root is the final step; a non-LinearLayout root fails here with
      // ClassCastException after all three ids resolved.
      return new ItemTaskInviteRewardBinding((LinearLayout) rootView, boxIv, goldTv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
