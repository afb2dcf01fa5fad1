/*
 * Turns the pop_task_reward layout into a PopTaskRewardBinding that holds typed references to
 * eight of its child views plus its LinearLayout root. Both inflate overloads lead into bind. bind
 * looks up every child by id in a fixed order, stops at the first one it cannot find and throws an
 * exception naming it. If all are found, the private constructor stores them in final fields.
 * Callers then use the fields directly and pass getRoot to whatever displays the layout.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopTaskRewardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView currRewardTv;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView watchVideoBtn;

  private PopTaskRewardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView closeIv, @NonNull TextView currRewardTv, @NonNull ImageView goldIv,
      @NonNull LinearLayout goldLayout, @NonNull LinearLayout rewardLayout,
      @NonNull TextView titleTv, @NonNull TextView watchVideoBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.closeIv = closeIv;
    this.currRewardTv = currRewardTv;
    this.goldIv = goldIv;
    this.goldLayout = goldLayout;
    this.rewardLayout = rewardLayout;
    this.titleTv = titleTv;
    this.watchVideoBtn = watchVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout params from a container, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent instead
    // of the new view, and bind needs the layout's own root. The parent is still passed so the
    // inflater can build matching layout params. Passing attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.pop_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.curr_reward_tv;
      TextView currRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (currRewardTv == null) {
        break missingId;
      }

      id = R.id.gold_iv;
      ImageView goldIv = ViewBindings.findChildViewById(rootView, id);
      if (goldIv == null) {
        break missingId;
      }

      id = R.id.gold_layout;
      LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watch_video_btn;
      TextView watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBtn == null) {
        break missingId;
      }

      return new PopTaskRewardBinding((LinearLayout) rootView, adView, closeIv, currRewardTv,
          goldIv, goldLayout, rewardLayout, titleTv, watchVideoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
