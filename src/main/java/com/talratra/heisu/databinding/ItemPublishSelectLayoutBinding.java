/*
 * Gives typed, non-null access to the item_publish_select_layout layout: a RelativeLayout root
 * with a CardView and four ImageViews. Callers either inflate the layout here or bind an already
 * inflated root; both paths end in bind, which resolves the five children in order and throws on
 * the first one absent.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

/**
 * Instances are immutable holders, but the views they point to are live and callers may change
 * them freely.
 */
public final class ItemPublishSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPublishImage;

  @NonNull
  public final ImageView videoPlayIv;

  private ItemPublishSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPublishImage, @NonNull ImageView videoPlayIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPublishImage = ivPublishImage;
    this.videoPlayIv = videoPlayIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root rather than the
    // parent; attachment, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.item_publish_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A view must exist in the layout to pass, but its visibility does not matter: views set to
    // gone or invisible are still found, so hiding ivDelete or videoPlayIv at runtime never breaks
    // a later bind.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_publish_image;
      ImageView ivPublishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishImage == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      return new ItemPublishSelectLayoutBinding((RelativeLayout) rootView, cardView, ivAdd,
          ivDelete, ivPublishImage, videoPlayIv);
    }
    // The NullPointerException signals a layout that lacks a required view; its message carries
    // the resource name resolved from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
