/*
 * Binds the item_system_notice row, exposing its six child views as typed non-null fields under a
 * LinearLayout root. Callers either inflate through one of the two overloads, both of which end in
 * bind, or pass an existing view straight to bind. bind succeeds only when every id is found;
 * otherwise it throws, naming the first absent id.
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

public final class ItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  /**
   * Declared as plain View, so bind accepts any view class for empty_view and checks only that the
   * id exists.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemSystemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull View emptyView, @NonNull ImageView imgIv, @NonNull LinearLayout itemLayout,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.emptyView = emptyView;
    this.imgIv = imgIv;
    this.itemLayout = itemLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.des_tv;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each check break out to the error path. Its result type is inferred from the local,
      // so a view with this id but another class fails with ClassCastException on this line.
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // The item_layout id is also used by item_switch_account. The lookup searches only under
      // this rootView, so it matches this layout's view.
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is the last step, so a top-level view that is not a LinearLayout fails here
      // with ClassCastException only after all six ids were found.
      return new ItemSystemNoticeBinding((LinearLayout) rootView, desTv, emptyView, imgIv,
          itemLayout, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
