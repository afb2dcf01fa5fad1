/*
 * Binds the item_circle_top_list layout, a LinearLayout root holding thirteen required child
 * views: text, date, an image with play icon, an audio player, and a file row with name, size,
 * icon and a ring progress bar inside a container. Each inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * the ids in a fixed order and builds the binding only when all thirteen exist, so no public field
 * is null. The first absent id stops the search and is reported by name in a NullPointerException.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

public final class ItemCircleTopListBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ChatRingProgressBar fileProgressBar;

  @NonNull
  public final TextView fileProgressText;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Reachable only from bind, which guarantees that none of the thirteen arguments is null.
   */
  private ItemCircleTopListBinding(@NonNull LinearLayout rootView,
      @NonNull AudioPlayerView audioPlayView, @NonNull CardView cardView,
      @NonNull TextView contentTv, @NonNull TextView dateTv, @NonNull ImageView fileIcon,
      @NonNull RelativeLayout fileLayout, @NonNull TextView fileNameTv,
      @NonNull ChatRingProgressBar fileProgressBar, @NonNull TextView fileProgressText,
      @NonNull TextView fileSizeTv, @NonNull ImageView imgIv, @NonNull ImageView playIv,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.cardView = cardView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileProgressBar = fileProgressBar;
    this.fileProgressText = fileProgressText;
    this.fileSizeTv = fileSizeTv;
    this.imgIv = imgIv;
    this.playIv = playIv;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller is left to add the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params; false keeps the
    // inflater from attaching, so attaching depends solely on the flag below.
    View root = inflater.inflate(R.layout.item_circle_top_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTopListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because lookups stop at the first miss, a root lacking both file_icon and play_iv reports
    // file_icon only; play_iv is never looked up.
    missingId: {
      id = R.id.audio_play_view;
      AudioPlayerView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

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

      id = R.id.file_progress_bar;
      ChatRingProgressBar fileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.file_progress_text;
      TextView fileProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressText == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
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

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here even with all thirteen children present.
      return new ItemCircleTopListBinding((LinearLayout) rootView, audioPlayView, cardView,
          contentTv, dateTv, fileIcon, fileLayout, fileNameTv, fileProgressBar, fileProgressText,
          fileSizeTv, imgIv, playIv, progressContainer);
    }
    // e.g. a missing progress container is reported as "com.talratra.heisu:id/progress_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
