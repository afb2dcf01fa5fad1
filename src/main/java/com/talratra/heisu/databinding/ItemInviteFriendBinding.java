/*
 * Gives typed access to the item_invite_friend layout: a LinearLayout root holding four text
 * views, a RadiusImageView avatar and a plain View named lineView. Both inflate overloads produce
 * a view tree and pass it to bind; bind finds the six children in field order and builds the
 * holder only when all are present, otherwise it throws a NullPointerException naming the first
 * missing resource. Callers then fill the row through the public fields without looking views up
 * again.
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

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView typeNameTv;

  private ItemInviteFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull RadiusImageView avatarIv, @NonNull TextView hsTv, @NonNull View lineView,
      @NonNull TextView nicknameTv, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.avatarIv = avatarIv;
    this.hsTv = hsTv;
    this.lineView = lineView;
    this.nicknameTv = nicknameTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      // findChildViewById returns a generic type, so a view under avatar_iv that is not a
      // RadiusImageView throws ClassCastException at this assignment rather than reaching the
      // missing-view error.
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Declared as View, so any widget carrying line_view is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemInviteFriendBinding((LinearLayout) rootView, amountTv, avatarIv, hsTv, lineView,
          nicknameTv, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
