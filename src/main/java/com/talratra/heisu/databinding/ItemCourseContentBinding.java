/*
 * Wraps one inflated item_course_content layout, whose root is a LinearLayout, and exposes sixteen
 * of its descendant views as typed public final fields. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every view in a fixed order and builds the object only when all of them are present. Because
 * the constructor is private and only bind calls it, a binding never holds a null field. Each
 * field is set once, so the binding keeps the same view objects for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCourseContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final RelativeLayout fileRl;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView hsTv;

  /**
   * Declared as EditText, so the view under interval_tv must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText intervalTv;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final CardView videoLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemCourseContentBinding(@NonNull LinearLayout rootView,
      @NonNull AudioPlayerView audioPlayView, @NonNull ImageView avatarIv,
      @NonNull RelativeLayout cardRl, @NonNull TextView cardTypeTv, @NonNull TextView fileNameTv,
      @NonNull RelativeLayout fileRl, @NonNull TextView fileSizeTv, @NonNull TextView hsTv,
      @NonNull EditText intervalTv, @NonNull RadiusImageView ivImg, @NonNull ImageView ivVideo,
      @NonNull View lineView, @NonNull TextView nameTv, @NonNull LinearLayout soundLayout,
      @NonNull TextView tvText, @NonNull CardView videoLayout) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.avatarIv = avatarIv;
    this.cardRl = cardRl;
    this.cardTypeTv = cardTypeTv;
    this.fileNameTv = fileNameTv;
    this.fileRl = fileRl;
    this.fileSizeTv = fileSizeTv;
    this.hsTv = hsTv;
    this.intervalTv = intervalTv;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.soundLayout = soundLayout;
    this.tvText = tvText;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the same view that bind received, already narrowed to LinearLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from for the root, and
   * the result is left detached for the caller to add.
   */
  @NonNull
  public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // attachToRoot stays false, so the call returns the inflated root itself rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_course_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, whether it came from inflate or
   * elsewhere. The root must be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCourseContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id always holds the id last looked up, so after a break it is the first id in this order
    // that was not found. For example, if card_rl is absent, audio_play_view and avatar_iv were
    // found, lookups stop before card_type_tv, and the error names card_rl.
    missingId: {
      id = R.id.audio_play_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its result is cast to the declared type.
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

      id = R.id.interval_tv;
      EditText intervalTv = ViewBindings.findChildViewById(rootView, id);
      if (intervalTv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.video_layout;
      CardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ItemCourseContentBinding((LinearLayout) rootView, audioPlayView, avatarIv, cardRl,
          cardTypeTv, fileNameTv, fileRl, fileSizeTv, hsTv, intervalTv, ivImg, ivVideo, lineView,
          nameTv, soundLayout, tvText, videoLayout);
    }
    // getResourceName turns the int id into its full name, in the form package:id/card_rl, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An error here means the layout has no view with that id under its root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
