/*
 * Holds direct references to the views of the item_group_notice layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind, which looks up seventeen child
 * views by id in a fixed order. The first missing id ends the lookups and is reported in a
 * NullPointerException; if all are found, they go with the root into the private constructor. Two
 * of the children, handlerLayout and layoutOperator, are LinearLayout containers found inside the
 * row, and they are required just as strictly as the text views.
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

public final class ItemGroupNoticeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout handlerLayout;

  @NonNull
  public final TextView handlerTv;

  @NonNull
  public final TextView inviteNameTv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutOperator;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final TextView sourceEndTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvApplicationReason;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A separate view from tvTime, with its own id tv_time2; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvTime2;

  /**
   * Private, so instances come only from bind. Thirteen of the parameters are TextView, so passing
   * two of them in swapped order still compiles and silently binds the wrong views; the argument
   * order in bind must follow this parameter list exactly.
   */
  private ItemGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout handlerLayout, @NonNull TextView handlerTv,
      @NonNull TextView inviteNameTv, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout layoutOperator, @NonNull TextView lockTv,
      @NonNull TextView sourceEndTv, @NonNull TextView sourceTv, @NonNull TextView tvAccess,
      @NonNull TextView tvApplicationReason, @NonNull TextView tvBlack,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvReject,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.handlerLayout = handlerLayout;
    this.handlerTv = handlerTv;
    this.inviteNameTv = inviteNameTv;
    this.ivAvatar = ivAvatar;
    this.layoutOperator = layoutOperator;
    this.lockTv = lockTv;
    this.sourceEndTv = sourceEndTv;
    this.sourceTv = sourceTv;
    this.tvAccess = tvAccess;
    this.tvApplicationReason = tvApplicationReason;
    this.tvBlack = tvBlack;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done by addView instead, so bind receives
    // the same root whether or not it is attached. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null the break leaves id
    // naming exactly that view; with handler_layout present and handler_tv absent, id ends as
    // handler_tv's id and the fifteen later lookups are skipped.
    missingId: {
      id = R.id.handler_layout;
      LinearLayout handlerLayout = ViewBindings.findChildViewById(rootView, id);
      if (handlerLayout == null) {
        break missingId;
      }

      id = R.id.handler_tv;
      TextView handlerTv = ViewBindings.findChildViewById(rootView, id);
      if (handlerTv == null) {
        break missingId;
      }

      id = R.id.invite_name_tv;
      TextView inviteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_operator;
      LinearLayout layoutOperator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperator == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.source_end_tv;
      TextView sourceEndTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceEndTv == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.tv_access;
      TextView tvAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tv_application_reason;
      TextView tvApplicationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationReason == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemGroupNoticeBinding((LinearLayout) rootView, handlerLayout, handlerTv,
          inviteNameTv, ivAvatar, layoutOperator, lockTv, sourceEndTv, sourceTv, tvAccess,
          tvApplicationReason, tvBlack, tvGroupName, tvName, tvReject, tvStatus, tvTime, tvTime2);
    }
    // Turns the stored id into its package:type/entry resource name, so the message names the
    // first missing view, for example "<package>:id/handler_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
