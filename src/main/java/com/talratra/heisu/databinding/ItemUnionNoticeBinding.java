/*
 * Binds the fourteen child views of the item_union_notice layout, all found by ID below a
 * LinearLayout root, to typed fields. inflate builds the tree and delegates to bind. bind checks
 * each ID in alphabetical order of field name and throws on the first missing one, so the
 * constructor only ever receives non-null views. The binding stores nothing beyond these
 * references; callers update the row through the public fields.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every public view here is a descendant found by lookup; no field refers to the root, which is
 * reached only through getRoot.
 */
public final class ItemUnionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * A LinearLayout inside the row, distinct from the root and found by its own ID.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView sourceTips;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unionNameTv;

  @NonNull
  public final TextView userNameTv;

  private ItemUnionNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull LinearLayout btnLayout, @NonNull TextView groupNameTv, @NonNull TextView inviteTv,
      @NonNull RadiusImageView ivAvatar, @NonNull TextView lockTv, @NonNull TextView msgTv,
      @NonNull TextView refuseBtn, @NonNull TextView sourceTips, @NonNull TextView statusTv,
      @NonNull TextView subTitleTv, @NonNull TextView timeTv, @NonNull TextView unionNameTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.btnLayout = btnLayout;
    this.groupNameTv = groupNameTv;
    this.inviteTv = inviteTv;
    this.ivAvatar = ivAvatar;
    this.lockTv = lockTv;
    this.msgTv = msgTv;
    this.refuseBtn = refuseBtn;
    this.sourceTips = sourceTips;
    this.statusTv = statusTv;
    this.subTitleTv = subTitleTv;
    this.timeTv = timeTv;
    this.unionNameTv = unionNameTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_union_notice, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block, skipping the constructor call and
    // leaving id at the ID that failed.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      // findChildViewById returns the view under the declared type, so a view with this ID that is
      // not a RadiusImageView fails with a cast error, not the missing-view error.
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.source_tips;
      TextView sourceTips = ViewBindings.findChildViewById(rootView, id);
      if (sourceTips == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.union_name_tv;
      TextView unionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unionNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point; this cast is the only place the root's
      // type is assumed.
      return new ItemUnionNoticeBinding((LinearLayout) rootView, agreeBtn, btnLayout, groupNameTv,
          inviteTv, ivAvatar, lockTv, msgTv, refuseBtn, sourceTips, statusTv, subTitleTv, timeTv,
          unionNameTv, userNameTv);
    }
    // Example: when both lock_tv and time_tv are absent, lock_tv is checked first, so the message
    // names lock_tv and time_tv is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
