/*
 * Wraps the pop_task_sign layout, holding typed references to twelve child views, among them a
 * RecyclerView and two RelativeLayouts, alongside the LinearLayout root. A caller gets an instance
 * from one of the inflate overloads or, for a tree that is already inflated, from bind directly.
 * All three paths end in the same id checks. Those checks run in declaration order and stop at the
 * first absent view, so a binding is created only when all twelve are present.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopTaskSignBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. The constructor receives it already cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView continuousDayTv;

  @NonNull
  public final TextView rewardGoldTv;

  @NonNull
  public final RelativeLayout signBtn;

  @NonNull
  public final LinearLayout signBtnLayout;

  @NonNull
  public final LinearLayout signCompleteLayout;

  @NonNull
  public final RecyclerView signListview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView videoRewardTv;

  @NonNull
  public final RelativeLayout videoSignBtn;

  private PopTaskSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView bgIv, @NonNull ImageView closeIv, @NonNull TextView continuousDayTv,
      @NonNull TextView rewardGoldTv, @NonNull RelativeLayout signBtn,
      @NonNull LinearLayout signBtnLayout, @NonNull LinearLayout signCompleteLayout,
      @NonNull RecyclerView signListview, @NonNull TextView titleTv, @NonNull TextView videoRewardTv,
      @NonNull RelativeLayout videoSignBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.continuousDayTv = continuousDayTv;
    this.rewardGoldTv = rewardGoldTv;
    this.signBtn = signBtn;
    this.signBtnLayout = signBtnLayout;
    this.signCompleteLayout = signCompleteLayout;
    this.signListview = signListview;
    this.titleTv = titleTv;
    this.videoRewardTv = videoRewardTv;
    this.videoSignBtn = videoSignBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root, which bind then
    // inspects. Attaching is done by hand below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds the failing id. Example: if
      // bg_iv and sign_btn were both absent, the search stops at bg_iv, the second lookup, and
      // only bg_iv is reported; sign_btn is never checked.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.continuous_day_tv;
      TextView continuousDayTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousDayTv == null) {
        break missingId;
      }

      id = R.id.reward_gold_tv;
      TextView rewardGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldTv == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      RelativeLayout signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.sign_btn_layout;
      LinearLayout signBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (signBtnLayout == null) {
        break missingId;
      }

      id = R.id.sign_complete_layout;
      LinearLayout signCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (signCompleteLayout == null) {
        break missingId;
      }

      id = R.id.sign_listview;
      // The lookup's generic return type is taken from the declared variable. A view with this id
      // that is not a RecyclerView therefore fails here with ClassCastException, not with the
      // missing-view error.
      RecyclerView signListview = ViewBindings.findChildViewById(rootView, id);
      if (signListview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_reward_tv;
      TextView videoRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (videoRewardTv == null) {
        break missingId;
      }

      id = R.id.video_sign_btn;
      RelativeLayout videoSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoSignBtn == null) {
        break missingId;
      }

      return new PopTaskSignBinding((LinearLayout) rootView, adView, bgIv, closeIv, continuousDayTv,
          rewardGoldTv, signBtn, signBtnLayout, signCompleteLayout, signListview, titleTv,
          videoRewardTv, videoSignBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
