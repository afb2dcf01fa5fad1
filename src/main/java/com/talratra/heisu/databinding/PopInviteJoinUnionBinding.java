/*
 * Gives typed access to the pop_invite_join_union layout: its root LinearLayout and two TextViews.
 * Both inflate overloads inflate the layout, attach it if asked, and pass the root to bind. bind
 * finds each child by ID and only then calls the private constructor, so an instance never holds a
 * missing view.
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

public final class PopInviteJoinUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendGroupBtn;

  @NonNull
  public final TextView myGroupBtn;

  private PopInviteJoinUnionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendGroupBtn, @NonNull TextView myGroupBtn) {
    this.rootView = rootView;
    this.friendGroupBtn = friendGroupBtn;
    this.myGroupBtn = myGroupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching depends only on attachToParent below while
    // parent still supplies layout params; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_invite_join_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteJoinUnionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Lookups run in field order, so with both buttons missing the message names friend_group_btn,
    // the first one tried.
    missingId: {
      id = R.id.friend_group_btn;
      TextView friendGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendGroupBtn == null) {
        break missingId;
      }

      id = R.id.my_group_btn;
      TextView myGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (myGroupBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new PopInviteJoinUnionBinding((LinearLayout) rootView, friendGroupBtn, myGroupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
