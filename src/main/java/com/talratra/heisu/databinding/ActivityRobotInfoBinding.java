/*
 * Binds the robot-info layout, whose root is a RelativeLayout, to typed fields for two images,
 * three text views and the root itself. Both inflate methods build the view tree and then call
 * bind. bind resolves each child by id and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it returns one binding holding every reference.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ActivityRobotInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIc;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView robotIv;

  @NonNull
  public final TextView signatureTv;

  private ActivityRobotInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIc,
      @NonNull TextView bottomTv, @NonNull TextView feedbackTv, @NonNull RelativeLayout main,
      @NonNull ImageView robotIv, @NonNull TextView signatureTv) {
    this.rootView = rootView;
    this.backIc = backIc;
    this.bottomTv = bottomTv;
    this.feedbackTv = feedbackTv;
    this.main = main;
    this.robotIv = robotIv;
    this.signatureTv = signatureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_robot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order back_ic, bottom_tv, feedback_tv, robot_iv, signature_tv; if both
    // back_ic and robot_iv are missing, only back_ic is reported because the block is left at the
    // first failure.
    missingId: {
      id = R.id.back_ic;
      ImageView backIc = ViewBindings.findChildViewById(rootView, id);
      if (backIc == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so it can never be missing; a root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.robot_iv;
      ImageView robotIv = ViewBindings.findChildViewById(rootView, id);
      if (robotIv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      return new ActivityRobotInfoBinding((RelativeLayout) rootView, backIc, bottomTv, feedbackTv,
          main, robotIv, signatureTv);
    }
    // This is reached only through a break, and each break directly follows an assignment to id,
    // so id is the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
