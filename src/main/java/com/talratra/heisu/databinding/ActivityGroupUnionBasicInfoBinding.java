/*
 * Gives typed access to the views of the group-union basic-info layout without the data-binding
 * runtime. The inflate overloads build the view tree from R.layout.activity_group_union_basic_info
 * and pass its root to bind. bind looks up the avatar, nickname and intro rows, their text and
 * image views, the confirm button text and the title bar by id, in field order. It builds the
 * object only when all eight are found and otherwise throws, naming the first id that failed.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

/**
 * This class is a ViewBinding implementation and is used to access views in a layout in a type-safe way.
 * <p>
 * This class is bound to layout: layout/activity_group_union_basic_info.xml
 */
public final class ActivityGroupUnionBasicInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts its argument to RelativeLayout, so the layout
   * must have a RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private ActivityGroupUnionBasicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutIntro, @NonNull LinearLayout layoutNickname,
      @NonNull TextView tvConfirm, @NonNull TextView tvIntro, @NonNull TextView tvNickname,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutIntro = layoutIntro;
    this.layoutNickname = layoutNickname;
    this.tvConfirm = tvConfirm;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGroupUnionBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupUnionBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent, and bind receives it. The parent, when given, still supplies layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_union_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupUnionBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw only after
    // a failed lookup. findChildViewById searches the views below rootView.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_title;
      // The generic lookup casts to TitleView. If a view of another class has this id, it fails
      // with ClassCastException instead of reaching the missing-view message.
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityGroupUnionBasicInfoBinding((RelativeLayout) rootView, ivAvatar,
          layoutAvatar, layoutIntro, layoutNickname, tvConfirm, tvIntro, tvNickname, viewTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, if a
    // layout has the avatar and nickname rows but no layout_intro, the message ends in
    // id/layout_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
