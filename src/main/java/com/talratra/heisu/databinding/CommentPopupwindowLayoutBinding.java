/*
 * Binds the comment_popupwindow_layout tree, rooted at a LinearLayout, to seven typed fields. They
 * cover a text input, an image preview with a delete icon, a face area, an image picker icon, a
 * send button and a content container. An instance exists only after bind has found all seven ids,
 * so each field can be read without a null check. inflate builds the tree and always passes it to
 * bind.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CommentPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final RadiusImageView commentImgIv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView delImgIv;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView sendBtn;

  private CommentPopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEt, @NonNull RadiusImageView commentImgIv,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView delImgIv,
      @NonNull LinearLayout faceLayout, @NonNull ImageView selectImg, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.commentImgIv = commentImgIv;
    this.contentLayout = contentLayout;
    this.delImgIv = delImgIv;
    this.faceLayout = faceLayout;
    this.selectImg = selectImg;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here. With attachToParent true the root
    // is added below, and addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are checked in the fixed order below, and the block exits at the first null. If both
    // del_img_iv and send_btn are absent, only del_img_iv reaches the message.
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_img_iv;
      RadiusImageView commentImgIv = ViewBindings.findChildViewById(rootView, id);
      if (commentImgIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.del_img_iv;
      ImageView delImgIv = ViewBindings.findChildViewById(rootView, id);
      if (delImgIv == null) {
        break missingId;
      }

      id = R.id.face_layout;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires rootView to be a
      // LinearLayout.
      return new CommentPopupwindowLayoutBinding((LinearLayout) rootView, commentEt, commentImgIv,
          contentLayout, delImgIv, faceLayout, selectImg, sendBtn);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
