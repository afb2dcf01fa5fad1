/*
 * Binds activity_create_group2 to typed fields: the group avatar view, three LinearLayout rows, a
 * RecyclerView, five text views and the title view. inflate creates the tree and hands it to bind.
 * bind resolves every required child by id in a fixed order and throws on the first one absent.
 * The result holds direct references, so callers reach views through its fields without further
 * lookups. getRoot returns the same LinearLayout that main refers to.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

/**
 * Instances come only from inflate or bind; every field is assigned once in the private
 * constructor and never changes.
 */
public final class ActivityCreateGroup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SynthesizedImageView ivGroupAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TitleView viewTitle;

  private ActivityCreateGroup2Binding(@NonNull LinearLayout rootView,
      @NonNull SynthesizedImageView ivGroupAvatar, @NonNull LinearLayout layoutAvatar,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutName, @NonNull LinearLayout main,
      @NonNull RecyclerView rvData, @NonNull TextView tvConfirm, @NonNull TextView tvIntro,
      @NonNull TextView tvMemberCount, @NonNull TextView tvNickname, @NonNull TextView tvPre,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.ivGroupAvatar = ivGroupAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutDesc = layoutDesc;
    this.layoutName = layoutName;
    this.main = main;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvIntro = tvIntro;
    this.tvMemberCount = tvMemberCount;
    this.tvNickname = tvNickname;
    this.tvPre = tvPre;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the root is added to parent by hand
    // in the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroup2Binding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom; a null from any of them jumps past the return with id still
      // set. For example, a layout missing both tv_intro and tv_pre reports tv_intro, because that
      // lookup runs first.
      id = R.id.iv_group_avatar;
      // findChildViewById is generic, so its result is assigned to the declared widget type
      // without an explicit cast; a view with this id but another type fails with
      // ClassCastException at the assignment.
      SynthesizedImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the same object is also passed as rootView to
      // the constructor.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityCreateGroup2Binding((LinearLayout) rootView, ivGroupAvatar, layoutAvatar,
          layoutDesc, layoutName, main, rvData, tvConfirm, tvIntro, tvMemberCount, tvNickname,
          tvPre, viewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
