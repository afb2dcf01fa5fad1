/*
 * Gives typed access to the pop_task_invite layout: a LinearLayout root holding a close ImageView,
 * a TextView, two RecyclerViews and a ProgressBar. Inflation hands the root to bind, which checks
 * the five children in field order. The private constructor is called only once all five are
 * found, and a missing one ends in a NullPointerException naming its ID.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopTaskInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewardGv;

  private PopTaskInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView inviteBtn, @NonNull RecyclerView inviteList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewardGv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.inviteBtn = inviteBtn;
    this.inviteList = inviteList;
    this.progressBar = progressBar;
    this.rewardGv = rewardGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_task_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskInviteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Example: when invite_list is missing, close_iv and invite_btn have been found, progress_bar
    // and reward_gv are never looked up, and id holds invite_list.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      // Both RecyclerViews are stored as found; binding assigns neither an adapter nor a layout
      // manager.
      id = R.id.invite_list;
      RecyclerView inviteList = ViewBindings.findChildViewById(rootView, id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reward_gv;
      RecyclerView rewardGv = ViewBindings.findChildViewById(rootView, id);
      if (rewardGv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new PopTaskInviteBinding((LinearLayout) rootView, closeIv, inviteBtn, inviteList,
          progressBar, rewardGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
