/*
 * Wraps the widget_user_custom_item_view layout, a LinearLayout whose thirteen children are held
 * as final fields: a RadiusImageView, six ImageViews, three TextViews, two nested LinearLayouts
 * and one plain View. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id in alphabetical id order and constructs the instance only when all
 * thirteen are present. Callers then use the fields directly, so no lookup is repeated after
 * binding.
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

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class WidgetUserCustomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adminIv;

  /**
   * Looked up as a LinearLayout, so a view of another type under content_container makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView liangIv;

  /**
   * Typed as a plain View, so a view of any type with the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView onlineStatusTv;

  @NonNull
  public final ImageView ownerIv;

  @NonNull
  public final ImageView realIv;

  @NonNull
  public final ImageView speakerIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private, so instances come only from bind, which passes every argument non-null and found
   * under rootView.
   */
  private WidgetUserCustomItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminIv, @NonNull LinearLayout contentContainer, @NonNull TextView hsTv,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout layoutContent,
      @NonNull ImageView liangIv, @NonNull View lineView, @NonNull TextView onlineStatusTv,
      @NonNull ImageView ownerIv, @NonNull ImageView realIv, @NonNull ImageView speakerIv,
      @NonNull TextView tvName, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.contentContainer = contentContainer;
    this.hsTv = hsTv;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.liangIv = liangIv;
    this.lineView = lineView;
    this.onlineStatusTv = onlineStatusTv;
    this.ownerIv = ownerIv;
    this.realIv = realIv;
    this.speakerIv = speakerIv;
    this.tvName = tvName;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserCustomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserCustomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the view when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_user_custom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserCustomItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id left at that view, so the error names
    // the first missing one. For example, a layout lacking only owner_iv passes the first eight
    // checks and fails on the ninth, and real_iv onward is never searched.
    missingId: {
      id = R.id.admin_iv;
      ImageView adminIv = ViewBindings.findChildViewById(rootView, id);
      if (adminIv == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.online_status_tv;
      TextView onlineStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusTv == null) {
        break missingId;
      }

      id = R.id.owner_iv;
      ImageView ownerIv = ViewBindings.findChildViewById(rootView, id);
      if (ownerIv == null) {
        break missingId;
      }

      id = R.id.real_iv;
      ImageView realIv = ViewBindings.findChildViewById(rootView, id);
      if (realIv == null) {
        break missingId;
      }

      id = R.id.speaker_iv;
      ImageView speakerIv = ViewBindings.findChildViewById(rootView, id);
      if (speakerIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // All thirteen children were found; the cast of rootView throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new WidgetUserCustomItemViewBinding((LinearLayout) rootView, adminIv, contentContainer,
          hsTv, ivAvatar, layoutContent, liangIv, lineView, onlineStatusTv, ownerIv, realIv,
          speakerIv, tvName, vipIv);
    }
    // getResourceName turns the numeric id into package:type/entry text, for example ending in
    // id/owner_iv. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
