/*
 * Binds the item_white_link layout, whose root is a SwipeMenuLayout and whose three required
 * children are all TextViews. inflate creates the tree and hands it to bind. bind resolves the
 * children and returns a holder that exposes them as final fields, and getRoot returns the
 * SwipeMenuLayout itself.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemWhiteLinkBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView ivNumber;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLink;

  private ItemWhiteLinkBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView ivNumber,
      @NonNull TextView tvDelete, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivNumber = ivNumber;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_white_link, parent, false);
    // A true attachToParent requires a non-null parent. Otherwise the root stays detached, and the
    // caller adds it to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_number;
      // The lookups run in the order iv_number, tv_delete, tv_link. If two are absent, only the
      // earlier one appears in the exception.
      TextView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a tree whose root is not a
      // SwipeMenuLayout, even when all three ids are present.
      return new ItemWhiteLinkBinding((SwipeMenuLayout) rootView, ivNumber, tvDelete, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
