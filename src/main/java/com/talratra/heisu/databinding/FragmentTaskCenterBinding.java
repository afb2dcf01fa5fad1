/*
 * Binds the fragment_task_center layout, exposing fourteen of its descendants plus the root as
 * typed final fields. Callers use an inflate overload, or hand an existing tree to bind. bind
 * looks each id up in field order and stops at the first one not found. Construction therefore
 * happens only after every view is present, and a half-filled binding never exists. getRoot
 * returns the LinearLayout top view, which is what a fragment hands back as its content view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class FragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView hsbTv;

  @NonNull
  public final TextView myGoldTv;

  @NonNull
  public final TextView myHsbTv;

  @NonNull
  public final RelativeLayout newcomerRewardsLayout;

  @NonNull
  public final TextView newcomerRewardsTv;

  @NonNull
  public final TextView rechargeTv;

  /**
   * The pull-to-refresh container from androidx; this binding only holds the reference and
   * attaches no listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tipsMsgTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tutorialTipsTv;

  private FragmentTaskCenterBinding(@NonNull LinearLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView dataList, @NonNull LinearLayout emptyLayout, @NonNull TextView goldTv,
      @NonNull TextView hsbTv, @NonNull TextView myGoldTv, @NonNull TextView myHsbTv,
      @NonNull RelativeLayout newcomerRewardsLayout, @NonNull TextView newcomerRewardsTv,
      @NonNull TextView rechargeTv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tipsMsgTv, @NonNull LinearLayout topLayout,
      @NonNull TextView tutorialTipsTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dataList = dataList;
    this.emptyLayout = emptyLayout;
    this.goldTv = goldTv;
    this.hsbTv = hsbTv;
    this.myGoldTv = myGoldTv;
    this.myHsbTv = myHsbTv;
    this.newcomerRewardsLayout = newcomerRewardsLayout;
    this.newcomerRewardsTv = newcomerRewardsTv;
    this.rechargeTv = rechargeTv;
    this.swipeLayout = swipeLayout;
    this.tipsMsgTv = tipsMsgTv;
    this.topLayout = topLayout;
    this.tutorialTipsTv = tutorialTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here, and attaching is done by addView below. The result is the
    // same root either way, and bind always receives the inflated layout root rather than the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a break jumps past the return it holds the id
    // that failed. If only tutorial_tips_tv were absent, thirteen lookups would succeed, id would
    // equal R.id.tutorial_tips_tv, and the thrown message would name it.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.data_list;
      // findChildViewById is generic, so its result is assigned to RecyclerView with an implicit
      // cast. A view of some other class under data_list would throw ClassCastException at this
      // assignment rather than return null.
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      id = R.id.my_gold_tv;
      TextView myGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (myGoldTv == null) {
        break missingId;
      }

      id = R.id.my_hsb_tv;
      TextView myHsbTv = ViewBindings.findChildViewById(rootView, id);
      if (myHsbTv == null) {
        break missingId;
      }

      id = R.id.newcomer_rewards_layout;
      RelativeLayout newcomerRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newcomerRewardsLayout == null) {
        break missingId;
      }

      id = R.id.newcomer_rewards_tv;
      TextView newcomerRewardsTv = ViewBindings.findChildViewById(rootView, id);
      if (newcomerRewardsTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tips_msg_tv;
      TextView tipsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsMsgTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_tips_tv;
      TextView tutorialTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTipsTv == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new FragmentTaskCenterBinding((LinearLayout) rootView, bgView, dataList, emptyLayout,
          goldTv, hsbTv, myGoldTv, myHsbTv, newcomerRewardsLayout, newcomerRewardsTv, rechargeTv,
          swipeLayout, tipsMsgTv, topLayout, tutorialTipsTv);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
