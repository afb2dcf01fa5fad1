/*
 * Builds a typed view holder for the activity_publish_circle layout: inflate creates the view
 * tree, and bind finds each required child by id and hands the views to a private constructor.
 * Bind checks the ids one after another in a fixed order and stops at the first one not found,
 * throwing a NullPointerException whose message names that id. The root is a LinearLayout and is
 * exposed twice: through getRoot and through the main field. Callers keep the returned object and
 * read its public final fields; no method changes them after construction.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.CustomEditText;
import com.talratra.heisu.widget.TitleView;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;

/**
 * Each instance holds references to views that already exist in one inflated tree, so two bindings
 * made from two inflations never share views.
 */
public final class ActivityPublishCircleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that bind also stores in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final AudioPlayerView audioPlayView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final CheckBox commentCk;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final CustomEditText contentEt;

  @NonNull
  public final ImageView delAudioIv;

  @NonNull
  public final ImageView delFileIv;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final FrameLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final RelativeLayout lookLayout;

  @NonNull
  public final TextView lookStatusTv;

  @NonNull
  public final TextView lookTitleTv;

  @NonNull
  public final TextView lookUserNameTv;

  /**
   * The root LinearLayout itself, taken by casting the root view rather than by an id lookup, so
   * it always equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout prohibitCommentLayout;

  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final RelativeLayout tipsLookLayout;

  @NonNull
  public final TextView tipsTitleTv;

  @NonNull
  public final TextView tipsUserNameTv;

  @NonNull
  public final TitleView titleView;

  private ActivityPublishCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull AudioPlayerView audioPlayView,
      @NonNull ImageView clearIv, @NonNull CheckBox commentCk, @NonNull TextView commentTitleTv,
      @NonNull CustomEditText contentEt, @NonNull ImageView delAudioIv,
      @NonNull ImageView delFileIv, @NonNull ImageView fileIcon, @NonNull FrameLayout fileLayout,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull RelativeLayout lookLayout, @NonNull TextView lookStatusTv,
      @NonNull TextView lookTitleTv, @NonNull TextView lookUserNameTv, @NonNull LinearLayout main,
      @NonNull RelativeLayout prohibitCommentLayout, @NonNull RecyclerView rlData,
      @NonNull TextView textCountTv, @NonNull RelativeLayout tipsLookLayout,
      @NonNull TextView tipsTitleTv, @NonNull TextView tipsUserNameTv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioPlayView = audioPlayView;
    this.clearIv = clearIv;
    this.commentCk = commentCk;
    this.commentTitleTv = commentTitleTv;
    this.contentEt = contentEt;
    this.delAudioIv = delAudioIv;
    this.delFileIv = delFileIv;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.lookLayout = lookLayout;
    this.lookStatusTv = lookStatusTv;
    this.lookTitleTv = lookTitleTv;
    this.lookUserNameTv = lookUserNameTv;
    this.main = main;
    this.prohibitCommentLayout = prohibitCommentLayout;
    this.rlData = rlData;
    this.textCountTv = textCountTv;
    this.tipsLookLayout = tipsLookLayout;
    this.tipsTitleTv = tipsTitleTv;
    this.tipsUserNameTv = tipsUserNameTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for, so layout_ attributes
   * on the root element are not applied until some later addView supplies them.
   */
  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater still uses parent to build layout
    // params for the root but leaves the actual addView to the next step; the returned View is
    // then the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_publish_circle, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches only below rootView,
   * so rootView must be the root of this layout or a view that contains all of these ids.
   */
  @NonNull
  public static ActivityPublishCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // tried, so execution falls through to the throw below and never reaches the constructor.
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_play_view;
      AudioPlayerView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.comment_ck;
      CheckBox commentCk = ViewBindings.findChildViewById(rootView, id);
      if (commentCk == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      CustomEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.del_audio_iv;
      ImageView delAudioIv = ViewBindings.findChildViewById(rootView, id);
      if (delAudioIv == null) {
        break missingId;
      }

      id = R.id.del_file_iv;
      ImageView delFileIv = ViewBindings.findChildViewById(rootView, id);
      if (delFileIv == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_layout;
      FrameLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.look_layout;
      RelativeLayout lookLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookLayout == null) {
        break missingId;
      }

      id = R.id.look_status_tv;
      TextView lookStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (lookStatusTv == null) {
        break missingId;
      }

      id = R.id.look_title_tv;
      TextView lookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTitleTv == null) {
        break missingId;
      }

      id = R.id.look_user_name_tv;
      TextView lookUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lookUserNameTv == null) {
        break missingId;
      }

      // No lookup is done for main because the layout root carries that id; if rootView is not a
      // LinearLayout, this cast throws ClassCastException before any later id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.prohibit_comment_layout;
      RelativeLayout prohibitCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (prohibitCommentLayout == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RecyclerView rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
        break missingId;
      }

      id = R.id.tips_look_layout;
      RelativeLayout tipsLookLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLookLayout == null) {
        break missingId;
      }

      id = R.id.tips_title_tv;
      TextView tipsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleTv == null) {
        break missingId;
      }

      id = R.id.tips_user_name_tv;
      TextView tipsUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsUserNameTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The ids are checked in the order shown, so if
      // both clear_iv and file_icon are missing, only clear_iv is reported.
      return new ActivityPublishCircleBinding((LinearLayout) rootView, audioLayout, audioPlayView,
          clearIv, commentCk, commentTitleTv, contentEt, delAudioIv, delFileIv, fileIcon,
          fileLayout, fileNameTv, fileSizeTv, lookLayout, lookStatusTv, lookTitleTv, lookUserNameTv,
          main, prohibitCommentLayout, rlData, textCountTv, tipsLookLayout, tipsTitleTv,
          tipsUserNameTv, titleView);
    }
    // getResourceName turns the int id into a readable name such as package:id/clear_iv; it throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
