/*
 * Gives typed, ready-found references to the views of the circle details layout, so callers use
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind finds each required child by ID and stops at the first one that is absent.
 * When all are found, it passes them to the private constructor in one step. The built object only
 * exposes final references, and getRoot and main name the same LinearLayout.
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

import com.common.widget.MultiImageView;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.NonScrollableRecyclerView;
import com.talratra.heisu.widget.TitleView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.HsCustomTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityCircleDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView authorAvatarIv;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final View commentLineView;

  @NonNull
  public final NonScrollableRecyclerView commentList;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final NonScrollableRecyclerView contentFileList;

  @NonNull
  public final HsCustomTextView contentTv;

  @NonNull
  public final TextView dataTimeTv;

  @NonNull
  public final ImageView delCircleIv;

  @NonNull
  public final TextView forwardTv;

  @NonNull
  public final NonScrollableRecyclerView likeAvatarList;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout likeView;

  /**
   * The root view itself rather than a child: bind casts rootView instead of searching for it, so
   * this field and getRoot hold one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MultiImageView multiImage;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final ImageView visibleIv;

  @NonNull
  public final TextView zanTv;

  /**
   * Private so instances come only from bind, after every view has been found and checked
   * non-null; each argument is stored unchanged.
   */
  private ActivityCircleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView authorAvatarIv, @NonNull TextView authorNameTv,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout commentLayout,
      @NonNull View commentLineView, @NonNull NonScrollableRecyclerView commentList,
      @NonNull TextView commentTv, @NonNull NonScrollableRecyclerView contentFileList,
      @NonNull HsCustomTextView contentTv, @NonNull TextView dataTimeTv,
      @NonNull ImageView delCircleIv, @NonNull TextView forwardTv,
      @NonNull NonScrollableRecyclerView likeAvatarList, @NonNull ImageView likeIv,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout likeView, @NonNull LinearLayout main,
      @NonNull MultiImageView multiImage, @NonNull TextView reportTv,
      @NonNull TitleView titleView, @NonNull ImageView topIv, @NonNull ImageView visibleIv,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.authorAvatarIv = authorAvatarIv;
    this.authorNameTv = authorNameTv;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.commentLineView = commentLineView;
    this.commentList = commentList;
    this.commentTv = commentTv;
    this.contentFileList = contentFileList;
    this.contentTv = contentTv;
    this.dataTimeTv = dataTimeTv;
    this.delCircleIv = delCircleIv;
    this.forwardTv = forwardTv;
    this.likeAvatarList = likeAvatarList;
    this.likeIv = likeIv;
    this.likeLayout = likeLayout;
    this.likeView = likeView;
    this.main = main;
    this.multiImage = multiImage;
    this.reportTv = reportTv;
    this.titleView = titleView;
    this.topIv = topIv;
    this.visibleIv = visibleIv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false while parent is still given, so the inflater can build
    // layout parameters suited to parent; attaching, if asked for, is done by the addView below.
    // When attachToParent is true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.activity_circle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and checking of every child view happen after any attach, so if bind throws, root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a null result breaks out with id naming
    // exactly that view; success returns from inside the block, and only a break reaches the throw
    // below. Example: if like_iv is absent, the thirteen earlier lookups succeed, id holds
    // R.id.like_iv, and the exception names it.
    missingId: {
      id = R.id.author_avatar_iv;
      // findChildViewById searches the children of rootView, not rootView itself, and returns the
      // match as the declared type or null.
      RadiusImageView authorAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarIv == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_line_view;
      View commentLineView = ViewBindings.findChildViewById(rootView, id);
      if (commentLineView == null) {
        break missingId;
      }

      id = R.id.comment_list;
      NonScrollableRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.content_file_list;
      NonScrollableRecyclerView contentFileList = ViewBindings.findChildViewById(rootView, id);
      if (contentFileList == null) {
        break missingId;
      }

      id = R.id.content_tv;
      HsCustomTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.data_time_tv;
      TextView dataTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTimeTv == null) {
        break missingId;
      }

      id = R.id.del_circle_iv;
      ImageView delCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (delCircleIv == null) {
        break missingId;
      }

      id = R.id.forward_tv;
      TextView forwardTv = ViewBindings.findChildViewById(rootView, id);
      if (forwardTv == null) {
        break missingId;
      }

      id = R.id.like_avatar_list;
      NonScrollableRecyclerView likeAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (likeAvatarList == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_view;
      LinearLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      // The root carries this ID, which a child-only search would not find, so it is taken by
      // casting; a root that is not a LinearLayout throws ClassCastException here, and id is left
      // unchanged.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.multi_image;
      MultiImageView multiImage = ViewBindings.findChildViewById(rootView, id);
      if (multiImage == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.visible_iv;
      ImageView visibleIv = ViewBindings.findChildViewById(rootView, id);
      if (visibleIv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityCircleDetailsBinding((LinearLayout) rootView, authorAvatarIv,
          authorNameTv, bottomLayout, commentLayout, commentLineView, commentList, commentTv,
          contentFileList, contentTv, dataTimeTv, delCircleIv, forwardTv, likeAvatarList, likeIv,
          likeLayout, likeView, main, multiImage, reportTv, titleView, topIv, visibleIv, zanTv);
    }
    // getResourceName turns the numeric ID of the failed lookup into its package:type/name form,
    // so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
