/*
 * Gives typed access to the views of the group-send detail layout without the data-binding
 * runtime. The inflate overloads build the view tree from R.layout.activity_group_send_detail and
 * pass its root to bind. bind looks up each child view by id, in the order the fields are
 * declared, and builds the object only when all eighteen are found. If any is missing, it throws
 * with the resource name of the first one that failed.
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

/**
 * This class is a ViewBinding implementation and is used to access views in a layout in a type-safe way.
 * <p>
 * This class is bound to layout: layout/activity_group_send_detail.xml
 */
public final class ActivityGroupSendDetailBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts the view it receives to LinearLayout, so the
   * layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivScheduled;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final LinearLayout layoutScheduled;

  @NonNull
  public final LinearLayout layoutScheduledContent;

  @NonNull
  public final LinearLayout layoutSendMsg;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvSendContent;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvAllMember;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private ActivityGroupSendDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateIcon,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivScheduled,
      @NonNull LinearLayout layoutDay, @NonNull LinearLayout layoutRepeat,
      @NonNull LinearLayout layoutScheduled, @NonNull LinearLayout layoutScheduledContent,
      @NonNull LinearLayout layoutSendMsg, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvSendContent,
      @NonNull ImageView timeIcon, @NonNull TextView tvAddContent, @NonNull TextView tvAllMember,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.ivRepeat = ivRepeat;
    this.ivScheduled = ivScheduled;
    this.layoutDay = layoutDay;
    this.layoutRepeat = layoutRepeat;
    this.layoutScheduled = layoutScheduled;
    this.layoutScheduledContent = layoutScheduledContent;
    this.layoutSendMsg = layoutSendMsg;
    this.layoutTime = layoutTime;
    this.rvData = rvData;
    this.rvSendContent = rvSendContent;
    this.timeIcon = timeIcon;
    this.tvAddContent = tvAddContent;
    this.tvAllMember = tvAllMember;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, which is the view a caller shows as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root instead
    // of the parent. The parent still supplies layout params. Attaching is done by hand below, so
    // bind always receives the layout root. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_send_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw only when
    // a lookup has failed. findChildViewById searches the views below rootView.
    missingId: {
      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_scheduled;
      ImageView ivScheduled = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduled == null) {
        break missingId;
      }

      id = R.id.layout_day;
      LinearLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_scheduled;
      LinearLayout layoutScheduled = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduled == null) {
        break missingId;
      }

      id = R.id.layout_scheduled_content;
      LinearLayout layoutScheduledContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledContent == null) {
        break missingId;
      }

      id = R.id.layout_send_msg;
      LinearLayout layoutSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMsg == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here. Nothing in this class sets their adapters or
      // layout managers.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
        break missingId;
      }

      id = R.id.tv_all_member;
      TextView tvAllMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMember == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The generic lookup casts to the declared variable type. If a view of another class has
      // this id, the assignment fails with ClassCastException rather than taking the missing-view
      // path.
      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new ActivityGroupSendDetailBinding((LinearLayout) rootView, dateIcon, ivRepeat,
          ivScheduled, layoutDay, layoutRepeat, layoutScheduled, layoutScheduledContent,
          layoutSendMsg, layoutTime, rvData, rvSendContent, timeIcon, tvAddContent, tvAllMember,
          tvCount, tvDate, tvTime, viewTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, if a
    // layout lacks tv_count but has every earlier view, the message ends in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
