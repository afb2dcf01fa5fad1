/*
 * Binds the item_task_invite_user layout, whose FrameLayout root holds an avatar image and a claim
 * text view. inflate creates the tree and passes it to bind. bind requires avatar_iv and then
 * claim_btn, throwing with the name of whichever is found missing first. Both exposed fields are
 * final and non-null after construction.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemTaskInviteUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView claimBtn;

  private ItemTaskInviteUserBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView claimBtn) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.claimBtn = claimBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after the optional addView, so an attached root stays in parent
    // even when no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemTaskInviteUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // The view with this id must actually be a RadiusImageView. A plain ImageView under
      // avatar_iv would throw ClassCastException on this assignment, not the missing-view
      // exception.
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.claim_btn;
      TextView claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed. A root that is not a FrameLayout
      // fails at this cast.
      return new ItemTaskInviteUserBinding((FrameLayout) rootView, avatarIv, claimBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
