/*
 * Holds typed references to the seven child views of the item_task_center layout under a
 * RelativeLayout root. inflate builds the view tree and delegates to bind. bind resolves
 * claim_reward_tv through time_tv in that order and constructs the binding only when all seven
 * resolve; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. Every field is final and set once in the private constructor, so a binding never
 * changes which views it points to.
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

public final class ItemTaskCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView claimRewardTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView taskGoldTv;

  @NonNull
  public final ImageView taskIconIv;

  @NonNull
  public final TextView taskSubTitleTv;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final TextView timeTv;

  private ItemTaskCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView claimRewardTv, @NonNull View lineView, @NonNull TextView taskGoldTv,
      @NonNull ImageView taskIconIv, @NonNull TextView taskSubTitleTv,
      @NonNull TextView taskTitleTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.claimRewardTv = claimRewardTv;
    this.lineView = lineView;
    this.taskGoldTv = taskGoldTv;
    this.taskIconIv = taskIconIv;
    this.taskSubTitleTv = taskSubTitleTv;
    this.taskTitleTv = taskTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so LayoutInflater can build matching layout
    // params; attaching is done on the next lines rather than by the inflater.
    View root = inflater.inflate(R.layout.item_task_center, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.claim_reward_tv;
      TextView claimRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (claimRewardTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.task_gold_tv;
      TextView taskGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (taskGoldTv == null) {
        break missingId;
      }

      id = R.id.task_icon_iv;
      ImageView taskIconIv = ViewBindings.findChildViewById(rootView, id);
      if (taskIconIv == null) {
        break missingId;
      }

      id = R.id.task_sub_title_tv;
      TextView taskSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskSubTitleTv == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // The time_tv id also appears in item_system_notice. The search is limited to this rootView,
      // so only this layout's view is matched.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemTaskCenterBinding((RelativeLayout) rootView, claimRewardTv, lineView,
          taskGoldTv, taskIconIv, taskSubTitleTv, taskTitleTv, timeTv);
    }
    // getResourceName turns the int id into a name of the form package:id/time_tv, so the message
    // points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
