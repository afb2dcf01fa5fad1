/*
 * Binds the item_circle_target_dynamic layout to five typed child views under a LinearLayout root.
 * Both inflate overloads inflate the layout and hand the root to bind, which checks card_view,
 * content_tv, date_tv, img_iv and play_iv in that order and throws a NullPointerException naming
 * the first one missing; otherwise it returns a binding whose fields are all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemCircleTargetDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView playIv;

  private ItemCircleTargetDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView contentTv, @NonNull TextView dateTv,
      @NonNull ImageView imgIv, @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.imgIv = imgIv;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTargetDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTargetDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the optional attach follows separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_target_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTargetDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups succeed.
      return new ItemCircleTargetDynamicBinding((LinearLayout) rootView, cardView, contentTv,
          dateTv, imgIv, playIv);
    }
    // For example, if img_iv is absent but card_view, content_tv and date_tv were found, id holds
    // R.id.img_iv here and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
