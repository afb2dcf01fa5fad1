/*
 * Gives typed access to the five text views of pop_click_number under a LinearLayout root. inflate
 * builds the tree from the layout and hands the root to bind. bind resolves add_friend_tv,
 * add_group_tv, copy_tv, tips_tv and tv_cancel in that order. The binding is created only once all
 * five exist; otherwise a NullPointerException names the first missing one.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopClickNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFriendTv;

  @NonNull
  public final TextView addGroupTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvCancel;

  private PopClickNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView addFriendTv,
      @NonNull TextView addGroupTv, @NonNull TextView copyTv, @NonNull TextView tipsTv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.addFriendTv = addFriendTv;
    this.addGroupTv = addGroupTv;
    this.copyTv = copyTv;
    this.tipsTv = tipsTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClickNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClickNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params while the call still returns the root.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_click_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClickNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the failed lookup. If
    // copy_tv were absent, tips_tv and tv_cancel would not be searched and the message would name
    // copy_tv.
    missingId: {
      id = R.id.add_friend_tv;
      TextView addFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTv == null) {
        break missingId;
      }

      id = R.id.add_group_tv;
      TextView addGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (addGroupTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new PopClickNumberBinding((LinearLayout) rootView, addFriendTv, addGroupTv, copyTv,
          tipsTv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
