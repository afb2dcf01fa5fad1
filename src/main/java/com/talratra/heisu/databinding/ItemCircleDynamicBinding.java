/*
 * Gives typed, final access to the views of the item_circle_dynamic layout, so callers do not have
 * to look each one up again. Callers either use inflate, which builds the view tree and hands its
 * root to bind, or call bind on a root they already inflated. bind finds each required child in a
 * fixed order. If one is absent it throws, naming the first one it could not find; otherwise it
 * passes every view to the private constructor. The constructor assigns each field once and
 * nothing reassigns them later. getRoot returns the same LinearLayout that bind cast from its
 * argument.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.HsCustomTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCircleDynamicBinding implements ViewBinding {
  /**
   * This field can only be read through getRoot. bind fills it by casting the view it receives, so
   * it is the layout's top-level LinearLayout and not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView authorAvatarIv;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This is the same object as rootView, because bind fills it from the root view itself rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout circleItemLayout;

  @NonNull
  public final View commentLineView;

  @NonNull
  public final NonScrollableRecyclerView commentList;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final NonScrollableRecyclerView contentImgList;

  @NonNull
  public final HsCustomTextView contentTv;

  @NonNull
  public final TextView dataTimeTv;

  @NonNull
  public final ImageView delContentIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView forwardTv;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeNicknameTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final MultiImageView multiImage;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView tipsUserTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final ImageView visibleIv;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanTv;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found. It stores its arguments without checking them.
   */
  private ItemCircleDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView authorAvatarIv, @NonNull TextView authorNameTv,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout circleItemLayout,
      @NonNull View commentLineView, @NonNull NonScrollableRecyclerView commentList,
      @NonNull TextView commentTv, @NonNull NonScrollableRecyclerView contentImgList,
      @NonNull HsCustomTextView contentTv, @NonNull TextView dataTimeTv,
      @NonNull ImageView delContentIv, @NonNull TextView followTv, @NonNull TextView forwardTv,
      @NonNull ImageView liangIv, @NonNull ImageView likeIv, @NonNull LinearLayout likeLayout,
      @NonNull TextView likeNicknameTv, @NonNull View lineView, @NonNull MultiImageView multiImage,
      @NonNull TextView reportTv, @NonNull TextView tipsUserTv, @NonNull ImageView topIv,
      @NonNull TextView tvToggle, @NonNull ImageView vipIv, @NonNull ImageView visibleIv,
      @NonNull LinearLayout zanLayout, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.authorAvatarIv = authorAvatarIv;
    this.authorNameTv = authorNameTv;
    this.bottomLayout = bottomLayout;
    this.circleItemLayout = circleItemLayout;
    this.commentLineView = commentLineView;
    this.commentList = commentList;
    this.commentTv = commentTv;
    this.contentImgList = contentImgList;
    this.contentTv = contentTv;
    this.dataTimeTv = dataTimeTv;
    this.delContentIv = delContentIv;
    this.followTv = followTv;
    this.forwardTv = forwardTv;
    this.liangIv = liangIv;
    this.likeIv = likeIv;
    this.likeLayout = likeLayout;
    this.likeNicknameTv = likeNicknameTv;
    this.lineView = lineView;
    this.multiImage = multiImage;
    this.reportTv = reportTv;
    this.tipsUserTv = tipsUserTv;
    this.topIv = topIv;
    this.tvToggle = tvToggle;
    this.vipIv = vipIv;
    this.visibleIv = visibleIv;
    this.zanLayout = zanLayout;
    this.zanTv = zanTv;
  }

  /**
   * Implements ViewBinding. The narrowed LinearLayout return type lets callers use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflated root is left without a parent and gets no
   * layout params from one.
   */
  @NonNull
  public static ItemCircleDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemCircleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind expects. Attaching, when asked for, is done separately just
    // below.
    View root = inflater.inflate(R.layout.item_circle_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from item_circle_dynamic, whether through inflate or elsewhere. It
   * returns a binding holding every required view, or throws if one of them is absent.
   */
  @NonNull
  public static ItemCircleDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if comment_list is missing, the lookups from author_avatar_iv through
    // comment_line_view all succeed. id is then set to R.id.comment_list, the lookup returns null,
    // and the break leaves id at that value, so the thrown message names comment_list.
    missingId: {
      id = R.id.author_avatar_iv;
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

      // The root itself fills this field, so it is cast rather than looked up. A root that is not
      // a LinearLayout throws ClassCastException here, after the first three lookups have already
      // succeeded.
      LinearLayout circleItemLayout = (LinearLayout) rootView;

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

      id = R.id.content_img_list;
      NonScrollableRecyclerView contentImgList = ViewBindings.findChildViewById(rootView, id);
      if (contentImgList == null) {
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

      id = R.id.del_content_iv;
      ImageView delContentIv = ViewBindings.findChildViewById(rootView, id);
      if (delContentIv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.forward_tv;
      TextView forwardTv = ViewBindings.findChildViewById(rootView, id);
      if (forwardTv == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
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

      id = R.id.like_nickname_tv;
      TextView likeNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNicknameTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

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

      id = R.id.tips_user_tv;
      TextView tipsUserTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsUserTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.visible_iv;
      ImageView visibleIv = ViewBindings.findChildViewById(rootView, id);
      if (visibleIv == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The same root object
      // is passed twice: once as rootView and once as circleItemLayout.
      return new ItemCircleDynamicBinding((LinearLayout) rootView, authorAvatarIv, authorNameTv,
          bottomLayout, circleItemLayout, commentLineView, commentList, commentTv, contentImgList,
          contentTv, dataTimeTv, delContentIv, followTv, forwardTv, liangIv, likeIv, likeLayout,
          likeNicknameTv, lineView, multiImage, reportTv, tipsUserTv, topIv, tvToggle, vipIv,
          visibleIv, zanLayout, zanTv);
    }
    // Runs only after a break. getResourceName turns the saved numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so any binding that exists has all its @NonNull
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
