/*
 * Gives typed access to the pop_newcomer_reward layout: its LinearLayout root, two TextViews and a
 * close ImageView. Both inflate overloads end in bind, which checks for claim_tv, close_iv and
 * gold_reward_tv in that order. It stops at the first one that is absent and throws instead of
 * returning a partial binding.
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

public final class PopNewcomerRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView goldRewardTv;

  private PopNewcomerRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView claimTv,
      @NonNull ImageView closeIv, @NonNull TextView goldRewardTv) {
    this.rootView = rootView;
    this.claimTv = claimTv;
    this.closeIv = closeIv;
    this.goldRewardTv = goldRewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewcomerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewcomerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; attachToParent set to
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_newcomer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewcomerRewardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Example: if close_iv and gold_reward_tv are both absent, id holds close_iv when the block is
    // left, so only that name appears in the message.
    missingId: {
      id = R.id.claim_tv;
      TextView claimTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gold_reward_tv;
      TextView goldRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (goldRewardTv == null) {
        break missingId;
      }

      // The cast holds only while the layout's root stays a LinearLayout.
      return new PopNewcomerRewardBinding((LinearLayout) rootView, claimTv, closeIv, goldRewardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
