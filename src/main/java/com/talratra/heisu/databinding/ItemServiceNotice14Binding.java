/*
 * Gives typed access to content_tv, empty_view and title_tv in the item_service_notice14 layout,
 * whose root is a LinearLayout. It looks up the same three ids in the same order as the
 * item_service_notice13 binding, but against its own layout. bind either returns all three
 * references or throws for the first absent id.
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

public final class ItemServiceNotice14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView titleTv;

  private ItemServiceNotice14Binding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull View emptyView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.emptyView = emptyView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNotice14Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never touched, because attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNotice14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; whether the root joins parent is
    // decided by the check that follows.
    View root = inflater.inflate(R.layout.item_service_notice14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice14Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If title_tv is the only absent view, both earlier lookups succeed, id ends as title_tv's id,
    // and the exception names it.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemServiceNotice14Binding((LinearLayout) rootView, contentTv, emptyView,
          titleTv);
    }
    // Only reached through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
