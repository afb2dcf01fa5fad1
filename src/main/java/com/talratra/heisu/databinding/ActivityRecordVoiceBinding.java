/*
 * Gives typed access to the views of the activity_record_voice layout: a RelativeLayout root
 * holding one ImageView, four LinearLayouts, five TextViews and a TitleView. Callers use inflate
 * with a LayoutInflater, optionally attaching to a parent, or pass an already inflated tree to
 * bind. bind finds the eleven children by ID one after another and throws a NullPointerException
 * naming the first ID it cannot find. Because of this, every public field of a returned instance
 * is non-null, and callers can use them without checks.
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

public final class ActivityRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout layoutReRecord;

  @NonNull
  public final LinearLayout layoutReRecordOut;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TitleView viewTitle;

  /**
   * The constructor is private, so instances come only from bind, after all eleven child views
   * have been found.
   */
  private ActivityRecordVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecord,
      @NonNull LinearLayout layoutReRecord, @NonNull LinearLayout layoutReRecordOut,
      @NonNull LinearLayout layoutRecord, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvSkip, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.layoutReRecord = layoutReRecord;
    this.layoutReRecordOut = layoutReRecordOut;
    this.layoutRecord = layoutRecord;
    this.layoutTime = layoutTime;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true; parent is used only for
    // layout params here, and the explicit addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order, and the first null jumps past the return. If several views
    // are missing, only the first in this order, for example iv_record before tv_tip, is reported.
    missingId: {
      // Each assignment to id comes before its lookup, so the value at the break is exactly the ID
      // that failed.
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.layout_re_record;
      LinearLayout layoutReRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutReRecord == null) {
        break missingId;
      }

      id = R.id.layout_re_record_out;
      LinearLayout layoutReRecordOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutReRecordOut == null) {
        break missingId;
      }

      id = R.id.layout_record;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException here, but only after all child lookups have succeeded.
      return new ActivityRecordVoiceBinding((RelativeLayout) rootView, ivRecord, layoutReRecord,
          layoutReRecordOut, layoutRecord, layoutTime, tvConfirm, tvSkip, tvTime, tvTip, tvTip2,
          viewTitle);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
