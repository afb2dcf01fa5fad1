/*
 * Gives typed, final access to the views of the item_circle_dynamic_file layout, using the same
 * flow as the other bindings in this package. inflate builds the view tree and passes its root to
 * bind, which looks up each required child in a fixed order. bind either constructs the binding or
 * throws, naming the first view it could not find. Unlike ItemCircleDynamicBinding, every view
 * field here comes from a child lookup; the root is used only for rootView, cast to LinearLayout
 * and reachable through getRoot.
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

public final class ItemCircleDynamicFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final CardView cardView;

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
  public final ImageView imageIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * The constructor is private, so instances exist only after bind has found all twelve child
   * views. It copies the references without further checks.
   */
  private ItemCircleDynamicFileBinding(@NonNull LinearLayout rootView,
      @NonNull AudioPlayerView audioPlayView, @NonNull CardView cardView,
      @NonNull ImageView fileIcon, @NonNull RelativeLayout fileLayout,
      @NonNull TextView fileNameTv, @NonNull ChatRingProgressBar fileProgressBar,
      @NonNull TextView fileProgressText, @NonNull TextView fileSizeTv, @NonNull ImageView imageIv,
      @NonNull ImageView playIv, @NonNull FrameLayout progressContainer,
      @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.cardView = cardView;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileProgressBar = fileProgressBar;
    this.fileProgressText = fileProgressText;
    this.fileSizeTv = fileSizeTv;
    this.imageIv = imageIv;
    this.playIv = playIv;
    this.progressContainer = progressContainer;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The returned root has no parent layout params.
   */
  @NonNull
  public static ItemCircleDynamicFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDynamicFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_circle_dynamic_file, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from item_circle_dynamic_file. A root of another type
   * passes all lookups and then fails at the LinearLayout cast in the return statement.
   */
  @NonNull
  public static ItemCircleDynamicFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if file_size_tv is missing, the seven lookups before it succeed. id is then set
    // to R.id.file_size_tv and its lookup returns null, so after the break that id is what the
    // exception names.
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

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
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

      id = R.id.voice_layout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      return new ItemCircleDynamicFileBinding((LinearLayout) rootView, audioPlayView, cardView,
          fileIcon, fileLayout, fileNameTv, fileProgressBar, fileProgressText, fileSizeTv, imageIv,
          playIv, progressContainer, voiceLayout);
    }
    // Reached only through a break, so id holds the single id whose lookup returned null.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
