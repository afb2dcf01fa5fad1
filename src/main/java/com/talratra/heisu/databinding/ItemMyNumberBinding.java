/*
 * Binds the item_my_number layout. inflate builds the view tree and hands its root to bind, which
 * finds three TextViews by id and stores them with the root in an immutable holder. itemLayout is
 * the root view itself, so that field and getRoot return the same object. If any of the three
 * TextViews is absent, bind throws instead of returning.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemMyNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView ivLiang;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvNum;

  /**
   * Private so that bind, which checks every view first, is the only way an instance is created.
   */
  private ItemMyNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView ivLiang, @NonNull TextView stateTv,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLiang = ivLiang;
    this.stateTv = stateTv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so bind receives the new row's root rather than parent.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // itemLayout is the root itself, so it is cast rather than looked up, and id is not set
      // here. A root that is not a RelativeLayout fails with ClassCastException before any lookup.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_liang;
      TextView ivLiang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiang == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same reference.
      return new ItemMyNumberBinding((RelativeLayout) rootView, itemLayout, ivLiang, stateTv,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
