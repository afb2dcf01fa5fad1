/*
 * Keeps typed references to the views of the item_my_collection layout so callers reach them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass its top view to
 * bind, which can also be called on an already inflated view. bind finds each required child by ID
 * in a fixed order and hands them all to the private constructor. The root must be a LinearLayout
 * and all eighteen children must exist, or bind throws and no binding is made. All fields are
 * final, so the references never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMyCollectionBinding implements ViewBinding {
  /**
   * The view bind received; it is kept private and exposed through getRoot, while each child is a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final RadiusImageView avatarIv;

  /**
   * Typed as plain View, so any view class carrying empty_view satisfies the lookup; the other
   * fields need that exact widget class or a subclass.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final RadiusImageView imgIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView saveTime;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final RadiusImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so bind is the only caller, and it passes only non-null views, which keeps the
   * NonNull annotations true.
   */
  private ItemMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull AudioPlayerView audioPlayView,
      @NonNull RadiusImageView avatarIv, @NonNull View emptyView, @NonNull ImageView fileIcon,
      @NonNull LinearLayout fileLayout, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull RadiusImageView imgIv,
      @NonNull LinearLayout itemLayout, @NonNull SwipeMenuLayout layoutSwipeMenu,
      @NonNull ImageView moreIv, @NonNull TextView nicknameTv, @NonNull TextView saveTime,
      @NonNull TextView textTv, @NonNull TextView tvDelete, @NonNull RadiusImageView videoIv,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.audioContentLl = audioContentLl;
    this.audioPlayView = audioPlayView;
    this.avatarIv = avatarIv;
    this.emptyView = emptyView;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.imgIv = imgIv;
    this.itemLayout = itemLayout;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.moreIv = moreIv;
    this.nicknameTv = nicknameTv;
    this.saveTime = saveTime;
    this.textTv = textTv;
    this.tvDelete = tvDelete;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params for the root; attachToParent true requires a non-null
   * parent, because the root is then added to it.
   */
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so inflate returns the layout's own top view rather than the parent; that is
    // the view bind casts, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and any null breaks out of this block, skipping the return and
    // falling to the throw below, so the block ends only by returning or breaking.
    missingId: {
      id = R.id.audio_content_ll;
      // findChildViewById searches beneath rootView and returns null when no view has the ID; its
      // generic result is cast to the declared type here, so a view of another class under this ID
      // throws ClassCastException instead of breaking.
      LinearLayout audioContentLl = ViewBindings.findChildViewById(rootView, id);
      if (audioContentLl == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if audio_content_ll exists but audio_play_view does not,
      // id still holds R.id.audio_play_view and only that view is reported, even when later ones
      // are missing too.
      id = R.id.audio_play_view;
      AudioPlayerView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_iv;
      RadiusImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_swipe_menu;
      SwipeMenuLayout layoutSwipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeMenu == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.save_time;
      TextView saveTime = ViewBindings.findChildViewById(rootView, id);
      if (saveTime == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.video_iv;
      RadiusImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast here is where a root of any
      // other class fails.
      return new ItemMyCollectionBinding((LinearLayout) rootView, audioContentLl, audioPlayView,
          avatarIv, emptyView, fileIcon, fileLayout, fileNameTv, fileSizeTv, imgIv, itemLayout,
          layoutSwipeMenu, moreIv, nicknameTv, saveTime, textTv, tvDelete, videoIv, videoLayout);
    }
    // Converts the numeric ID into its resource name, for example "com.talratra.heisu:id/more_iv", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, so the failure shows
    // at binding time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
