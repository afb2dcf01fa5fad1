/*
 * Gives typed, final access to the views of the item_send_content layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind, and
 * callers may also call bind on a tree inflated elsewhere. bind looks up each required child by id
 * in a fixed order, stops at the first absent one and throws, and otherwise passes every found
 * view to the private constructor. Once built, the binding only stores references; it keeps no
 * other state and reads or changes nothing in the views.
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
import com.talratra.heisu.widget.CustomTextText;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSendContentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and is never null, since bind
   * returns an instance only after every lookup has succeeded.
   */
  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final ImageView dragIv;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final RelativeLayout fileRl;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final RadiusImageView imgIv;

  /**
   * Declared as EditText; if the view carrying this id is of another class, the assignment in bind
   * fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final EditText intervalTv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RadiusImageView ivVideo;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final View linkLine;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final CustomTextText tvText1;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks always run first;
   * arguments must follow the field order shown.
   */
  private ItemSendContentBinding(@NonNull LinearLayout rootView,
      @NonNull AudioPlayerView audioPlayView, @NonNull ImageView avatarIv,
      @NonNull RelativeLayout cardRl, @NonNull TextView cardTypeTv, @NonNull ImageView dragIv,
      @NonNull ImageView fileIcon, @NonNull TextView fileNameTv, @NonNull RelativeLayout fileRl,
      @NonNull TextView fileSizeTv, @NonNull TextView hsTv, @NonNull RadiusImageView imgIv,
      @NonNull EditText intervalTv, @NonNull ImageView ivDel, @NonNull RadiusImageView ivVideo,
      @NonNull View lineView, @NonNull LinearLayout linkLayout, @NonNull View linkLine,
      @NonNull TextView linkNameTv, @NonNull TextView linkTv, @NonNull TextView nameTv,
      @NonNull LinearLayout soundLayout, @NonNull CustomTextText tvText1,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.avatarIv = avatarIv;
    this.cardRl = cardRl;
    this.cardTypeTv = cardTypeTv;
    this.dragIv = dragIv;
    this.fileIcon = fileIcon;
    this.fileNameTv = fileNameTv;
    this.fileRl = fileRl;
    this.fileSizeTv = fileSizeTv;
    this.hsTv = hsTv;
    this.imgIv = imgIv;
    this.intervalTv = intervalTv;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
    this.lineView = lineView;
    this.linkLayout = linkLayout;
    this.linkLine = linkLine;
    this.linkNameTv = linkNameTv;
    this.linkTv = linkTv;
    this.nameTv = nameTv;
    this.soundLayout = soundLayout;
    this.tvText1 = tvText1;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflater has no container to build layout params from, so the root's
   * layout_ attributes from XML are not applied until some container adds it.
   */
  @NonNull
  public static ItemSendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it still supplies layout params for the
    // root, while attaching stays under this method's own control below.
    View root = inflater.inflate(R.layout.item_send_content, parent, false);
    // Attaching requires a non-null parent; calling with attachToParent true and a null parent
    // ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view is reported after the root
    // may already sit in parent.
    return bind(root);
  }

  /**
   * rootView must be the top LinearLayout of this layout, or a tree with the same ids below a
   * LinearLayout root.
   */
  @NonNull
  public static ItemSendContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block with id still holding the id just tried;
    // success returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.audio_play_view;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no match is found.
      AudioPlayerView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.card_rl;
      RelativeLayout cardRl = ViewBindings.findChildViewById(rootView, id);
      if (cardRl == null) {
        break missingId;
      }

      id = R.id.card_type_tv;
      TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.drag_iv;
      ImageView dragIv = ViewBindings.findChildViewById(rootView, id);
      if (dragIv == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_rl;
      RelativeLayout fileRl = ViewBindings.findChildViewById(rootView, id);
      if (fileRl == null) {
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

      id = R.id.interval_tv;
      EditText intervalTv = ViewBindings.findChildViewById(rootView, id);
      if (intervalTv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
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

      id = R.id.link_layout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.link_line;
      View linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_name_tv;
      TextView linkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (linkNameTv == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sound_layout;
      LinearLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      CustomTextText tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView is cast here, so a root of another class throws ClassCastException after all
      // children were found.
      return new ItemSendContentBinding((LinearLayout) rootView, audioPlayView, avatarIv, cardRl,
          cardTypeTv, dragIv, fileIcon, fileNameTv, fileRl, fileSizeTv, hsTv, imgIv, intervalTv,
          ivDel, ivVideo, lineView, linkLayout, linkLine, linkNameTv, linkTv, nameTv, soundLayout,
          tvText1, videoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // audio_play_view is found but avatar_iv is not, the block breaks with id set to avatar_iv,
    // the later lookups never run, and the message ends with id/avatar_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
