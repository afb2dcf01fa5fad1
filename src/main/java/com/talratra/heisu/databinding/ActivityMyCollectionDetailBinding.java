/*
 * Binds the activity_my_collection_detail layout to typed fields: an ImageView, a RecyclerView,
 * three TextViews and a TitleView. Each inflate overload inflates the layout and passes its root
 * to bind. bind searches for the six IDs one after another and constructs the binding only once
 * every search has returned a view. Any missing ID aborts with a NullPointerException naming that
 * ID, so the constructor never receives a null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityMyCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.iv_avatar is cast to ImageView here, so the layout must declare an ImageView or a
   * subclass at that ID. A view of another type would make bind fail with a ClassCastException.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TitleView viewTitle;

  private ActivityMyCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView rvPic, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitleDetail, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitleDetail = tvTitleDetail;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block, so it is still readable after a break and names the lookup
    // that failed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast requires the layout
      // root to be a LinearLayout.
      return new ActivityMyCollectionDetailBinding((LinearLayout) rootView, ivAvatar, rvPic,
          tvContent, tvTime, tvTitleDetail, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
