/*
 * Binds the item_circle_msg layout, whose root is a LinearLayout, to typed fields for ten child
 * views, so callers reach them without repeated id lookups. Callers either inflate the layout
 * through one of the inflate overloads, which always finish in bind, or pass a root they inflated
 * themselves straight to bind. bind looks up each required id in a fixed order and calls the
 * private constructor only once all ten are found, so every public field of a returned binding is
 * non-null. If any id is absent, no binding is built and a NullPointerException names the first
 * missing view.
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
import com.talratra.heisu.widget.RichTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCircleMsgBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, held privately and exposed only through getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final ImageView circleCoverIv;

  @NonNull
  public final RichTextView commentContentTv;

  @NonNull
  public final RadiusImageView commentImgIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private so that instances come only from bind, after each view has been checked; the fields
   * are final and never reassigned.
   */
  private ItemCircleMsgBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView avatarIv,
      @NonNull ImageView circleCoverIv, @NonNull RichTextView commentContentTv,
      @NonNull RadiusImageView commentImgIv, @NonNull TextView contentTv,
      @NonNull ImageView likeIv, @NonNull View lineView, @NonNull TextView nicknameTv,
      @NonNull ImageView playIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.circleCoverIv = circleCoverIv;
    this.commentContentTv = commentContentTv;
    this.commentImgIv = commentImgIv;
    this.contentTv = contentTv;
    this.likeIv = likeIv;
    this.lineView = lineView;
    this.nicknameTv = nicknameTv;
    this.playIv = playIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false lets the inflater build layout params for the
    // parent's type without attaching; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_circle_msg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, so if both like_iv and time_tv were absent the error would
    // name like_iv, the one checked first.
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.circle_cover_iv;
      ImageView circleCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (circleCoverIv == null) {
        break missingId;
      }

      id = R.id.comment_content_tv;
      RichTextView commentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_img_iv;
      RadiusImageView commentImgIv = ViewBindings.findChildViewById(rootView, id);
      if (commentImgIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other root type fails here with a
      // ClassCastException even when all ten children exist.
      return new ItemCircleMsgBinding((LinearLayout) rootView, avatarIv, circleCoverIv,
          commentContentTv, commentImgIv, contentTv, likeIv, lineView, nicknameTv, playIv, timeTv);
    }
    // Yields a full name such as "com.talratra.heisu:id/like_iv", so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
