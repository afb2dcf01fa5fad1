/*
 * Binds the views of the item_group_top_msg layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-seven required child views by ID, stops at the first one absent, and
 * otherwise passes the root and every found view to the private constructor. The resulting object
 * holds only final references, so it reflects the tree as it was at bind time. Callers read the
 * public fields and use getRoot to place the tree on screen.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ItemGroupTopMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot so the ViewBinding
   * contract can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are set once in the constructor from the lookups in bind, one per
   * required ID, in the same order the IDs are checked.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final View cardLineView;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final RadiusImageView imgIv;

  @NonNull
  public final RadiusImageView ivVideo;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final ImageView moreIv;

  /**
   * Typed as the chat kit's AutoLinkTextView, so the layout must declare that class or a subclass
   * under msg_body_tv. A plain TextView there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView msgBodyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView positionNameTv;

  @NonNull
  public final ConstraintLayout textFrame;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView webTitle;

  /**
   * Takes the root plus every child in field order. Many parameters share a type, such as the
   * TextViews and RelativeLayouts, so reordering them without changing the call in bind would
   * still compile but would silently swap fields.
   */
  private ItemGroupTopMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull AudioPlayerView audioPlayView, @NonNull ImageView avatarIv,
      @NonNull RelativeLayout cardLayout, @NonNull View cardLineView, @NonNull TextView cardTypeTv,
      @NonNull ImageView fileIcon, @NonNull RelativeLayout fileLayout,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull TextView hsTv,
      @NonNull RadiusImageView imgIv, @NonNull RadiusImageView ivVideo, @NonNull View lineView,
      @NonNull ImageView linkIcon, @NonNull LinearLayout locationLayout, @NonNull ImageView mapIv,
      @NonNull ImageView moreIv, @NonNull AutoLinkTextView msgBodyTv, @NonNull TextView nameTv,
      @NonNull TextView openTv, @NonNull TextView positionNameTv,
      @NonNull ConstraintLayout textFrame, @NonNull RelativeLayout textLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout videoLayout, @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.audioPlayView = audioPlayView;
    this.avatarIv = avatarIv;
    this.cardLayout = cardLayout;
    this.cardLineView = cardLineView;
    this.cardTypeTv = cardTypeTv;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.hsTv = hsTv;
    this.imgIv = imgIv;
    this.ivVideo = ivVideo;
    this.lineView = lineView;
    this.linkIcon = linkIcon;
    this.locationLayout = locationLayout;
    this.mapIv = mapIv;
    this.moreIv = moreIv;
    this.msgBodyTv = msgBodyTv;
    this.nameTv = nameTv;
    this.openTv = openTv;
    this.positionNameTv = positionNameTv;
    this.textFrame = textFrame;
    this.textLayout = textLayout;
    this.titleTv = titleTv;
    this.videoLayout = videoLayout;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent. The root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ItemGroupTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // while leaving attachment to the explicit addView below. Calling with attachToParent true and
    // a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this delegates to bind, inflate throws the same missing-view error that bind does.
    return bind(root);
  }

  @NonNull
  public static ItemGroupTopMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, for use in the error message.
    int id;
    // Each lookup below assigns id first, then breaks out on null. The first missing view in this
    // order is the one reported, and later IDs are never checked.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById searches beneath the root rather than the root itself. A view of the
      // wrong type under an ID surfaces as ClassCastException, because the generic result is cast
      // on assignment.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.audio_play_view;
      AudioPlayerView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_line_view;
      View cardLineView = ViewBindings.findChildViewById(rootView, id);
      if (cardLineView == null) {
        break missingId;
      }

      id = R.id.card_type_tv;
      TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_layout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      RadiusImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RadiusImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.map_iv;
      ImageView mapIv = ViewBindings.findChildViewById(rootView, id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      AutoLinkTextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.position_name_tv;
      TextView positionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (positionNameTv == null) {
        break missingId;
      }

      id = R.id.text_frame;
      ConstraintLayout textFrame = ViewBindings.findChildViewById(rootView, id);
      if (textFrame == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ItemGroupTopMsgBinding((LinearLayout) rootView, addressTv, audioPlayView, avatarIv,
          cardLayout, cardLineView, cardTypeTv, fileIcon, fileLayout, fileNameTv, fileSizeTv, hsTv,
          imgIv, ivVideo, lineView, linkIcon, locationLayout, mapIv, moreIv, msgBodyTv, nameTv,
          openTv, positionNameTv, textFrame, textLayout, titleTv, videoLayout, webTitle);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.talratra.heisu:id/address_tv, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
