/*
 * Binds the item_my_friend layout: a LinearLayout root holding two image views, a text view and a
 * UserCustomItemView. inflate produces the tree, and bind finds the four children by ID in the
 * order iv_del, iv_radio, position_tv, user_item_view before building the instance.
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
import com.talratra.heisu.widget.UserCustomItemView;

public final class ItemMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final UserCustomItemView userItemView;

  private ItemMyFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivRadio, @NonNull TextView positionTv,
      @NonNull UserCustomItemView userItemView) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivRadio = ivRadio;
    this.positionTv = positionTv;
    this.userItemView = userItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's top view itself; attaching is done on the
    // next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still set to that view's ID; for example, when
    // iv_del and iv_radio are found but position_tv is not, the exception names position_tv.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.user_item_view;
      // The found view must be a UserCustomItemView or a subclass; the generic result is cast to
      // that type, so a different view class under this ID throws ClassCastException.
      UserCustomItemView userItemView = ViewBindings.findChildViewById(rootView, id);
      if (userItemView == null) {
        break missingId;
      }

      return new ItemMyFriendBinding((LinearLayout) rootView, ivDel, ivRadio, positionTv,
          userItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
