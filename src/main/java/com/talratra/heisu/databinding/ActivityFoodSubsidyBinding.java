/*
 * Binds the activity_food_subsidy layout, exposing a back icon, a claim button, a current-time
 * label and four plain mask views. It also exposes four parallel groups named breakfast, lunch,
 * dinner and night, each with gold, name and time TextViews plus a RelativeLayout item. The
 * inflate overloads create the tree and hand it to bind, which runs 23 id lookups in alphabetical
 * order of id and stops at the first missing view. Only when all succeed does the private
 * constructor receive every view, with the LinearLayout root passed twice, as rootView and main.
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

public final class ActivityFoodSubsidyBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind stores the same LinearLayout in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Each meal group's gold, name and time views are TextViews and its item view is a
   * RelativeLayout; a view of another class under one of these ids makes bind throw
   * ClassCastException at that lookup instead of the missing-view message.
   */
  @NonNull
  public final TextView breakfastGoldTv;

  @NonNull
  public final RelativeLayout breakfastItemLayout;

  @NonNull
  public final TextView breakfastNameTv;

  @NonNull
  public final TextView breakfastTimeTv;

  @NonNull
  public final TextView claimBtn;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView dinnerGoldTv;

  @NonNull
  public final RelativeLayout dinnerItemLayout;

  @NonNull
  public final TextView dinnerNameTv;

  @NonNull
  public final TextView dinnerTimeTv;

  @NonNull
  public final TextView lunchGoldTv;

  @NonNull
  public final RelativeLayout lunchItemLayout;

  @NonNull
  public final TextView lunchNameTv;

  @NonNull
  public final TextView lunchTimeTv;

  @NonNull
  public final LinearLayout main;

  /**
   * The mask views are typed as View, so their lookups accept a view of any class under mask_view1
   * to mask_view4.
   */
  @NonNull
  public final View maskView1;

  @NonNull
  public final View maskView2;

  @NonNull
  public final View maskView3;

  @NonNull
  public final View maskView4;

  @NonNull
  public final TextView nightGoldTv;

  @NonNull
  public final RelativeLayout nightItemLayout;

  @NonNull
  public final TextView nightNameTv;

  @NonNull
  public final TextView nightTimeTv;

  /**
   * Takes 25 views in the order bind passes them. Many parameters share the TextView type, so
   * swapping two such arguments would still compile and silently mix up fields; the argument list
   * in bind must keep this order.
   */
  private ActivityFoodSubsidyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView breakfastGoldTv, @NonNull RelativeLayout breakfastItemLayout,
      @NonNull TextView breakfastNameTv, @NonNull TextView breakfastTimeTv,
      @NonNull TextView claimBtn, @NonNull TextView currentTimeTv, @NonNull TextView dinnerGoldTv,
      @NonNull RelativeLayout dinnerItemLayout, @NonNull TextView dinnerNameTv,
      @NonNull TextView dinnerTimeTv, @NonNull TextView lunchGoldTv,
      @NonNull RelativeLayout lunchItemLayout, @NonNull TextView lunchNameTv,
      @NonNull TextView lunchTimeTv, @NonNull LinearLayout main, @NonNull View maskView1,
      @NonNull View maskView2, @NonNull View maskView3, @NonNull View maskView4,
      @NonNull TextView nightGoldTv, @NonNull RelativeLayout nightItemLayout,
      @NonNull TextView nightNameTv, @NonNull TextView nightTimeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.breakfastGoldTv = breakfastGoldTv;
    this.breakfastItemLayout = breakfastItemLayout;
    this.breakfastNameTv = breakfastNameTv;
    this.breakfastTimeTv = breakfastTimeTv;
    this.claimBtn = claimBtn;
    this.currentTimeTv = currentTimeTv;
    this.dinnerGoldTv = dinnerGoldTv;
    this.dinnerItemLayout = dinnerItemLayout;
    this.dinnerNameTv = dinnerNameTv;
    this.dinnerTimeTv = dinnerTimeTv;
    this.lunchGoldTv = lunchGoldTv;
    this.lunchItemLayout = lunchItemLayout;
    this.lunchNameTv = lunchNameTv;
    this.lunchTimeTv = lunchTimeTv;
    this.main = main;
    this.maskView1 = maskView1;
    this.maskView2 = maskView2;
    this.maskView3 = maskView3;
    this.maskView4 = maskView4;
    this.nightGoldTv = nightGoldTv;
    this.nightItemLayout = nightItemLayout;
    this.nightNameTv = nightNameTv;
    this.nightTimeTv = nightTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which leaves the root without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityFoodSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to build layout params here, and attaching happens in the next step; a
    // null parent with attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_food_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSubsidyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so the reported id is the earliest missing one in
      // that order: with lunch_gold_tv and night_time_tv both absent, the block breaks at
      // lunch_gold_tv and the night views are never looked up.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.breakfast_gold_tv;
      TextView breakfastGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (breakfastGoldTv == null) {
        break missingId;
      }

      id = R.id.breakfast_item_layout;
      RelativeLayout breakfastItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakfastItemLayout == null) {
        break missingId;
      }

      id = R.id.breakfast_name_tv;
      TextView breakfastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (breakfastNameTv == null) {
        break missingId;
      }

      id = R.id.breakfast_time_tv;
      TextView breakfastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (breakfastTimeTv == null) {
        break missingId;
      }

      id = R.id.claim_btn;
      TextView claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.current_time_tv;
      TextView currentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTv == null) {
        break missingId;
      }

      id = R.id.dinner_gold_tv;
      TextView dinnerGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (dinnerGoldTv == null) {
        break missingId;
      }

      id = R.id.dinner_item_layout;
      RelativeLayout dinnerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dinnerItemLayout == null) {
        break missingId;
      }

      id = R.id.dinner_name_tv;
      TextView dinnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dinnerNameTv == null) {
        break missingId;
      }

      id = R.id.dinner_time_tv;
      TextView dinnerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTimeTv == null) {
        break missingId;
      }

      id = R.id.lunch_gold_tv;
      TextView lunchGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchGoldTv == null) {
        break missingId;
      }

      id = R.id.lunch_item_layout;
      RelativeLayout lunchItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lunchItemLayout == null) {
        break missingId;
      }

      id = R.id.lunch_name_tv;
      TextView lunchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchNameTv == null) {
        break missingId;
      }

      id = R.id.lunch_time_tv;
      TextView lunchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchTimeTv == null) {
        break missingId;
      }

      // The root cast comes after the fifteen lookups before it, so a missing view from back_iv
      // through lunch_time_tv is reported before a non-LinearLayout root would throw
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      // Each mask lookup can still break out, so the masks are required just like the typed views.
      id = R.id.mask_view1;
      View maskView1 = ViewBindings.findChildViewById(rootView, id);
      if (maskView1 == null) {
        break missingId;
      }

      id = R.id.mask_view2;
      View maskView2 = ViewBindings.findChildViewById(rootView, id);
      if (maskView2 == null) {
        break missingId;
      }

      id = R.id.mask_view3;
      View maskView3 = ViewBindings.findChildViewById(rootView, id);
      if (maskView3 == null) {
        break missingId;
      }

      id = R.id.mask_view4;
      View maskView4 = ViewBindings.findChildViewById(rootView, id);
      if (maskView4 == null) {
        break missingId;
      }

      // The night group is checked last, and only once all mask views are found.
      id = R.id.night_gold_tv;
      TextView nightGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (nightGoldTv == null) {
        break missingId;
      }

      id = R.id.night_item_layout;
      RelativeLayout nightItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightItemLayout == null) {
        break missingId;
      }

      id = R.id.night_name_tv;
      TextView nightNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nightNameTv == null) {
        break missingId;
      }

      id = R.id.night_time_tv;
      TextView nightTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nightTimeTv == null) {
        break missingId;
      }

      // Reached only after all 23 lookups are non-null, so every @NonNull field of the new binding
      // holds a view from this tree.
      return new ActivityFoodSubsidyBinding((LinearLayout) rootView, backIv, breakfastGoldTv,
          breakfastItemLayout, breakfastNameTv, breakfastTimeTv, claimBtn, currentTimeTv,
          dinnerGoldTv, dinnerItemLayout, dinnerNameTv, dinnerTimeTv, lunchGoldTv, lunchItemLayout,
          lunchNameTv, lunchTimeTv, main, maskView1, maskView2, maskView3, maskView4, nightGoldTv,
          nightItemLayout, nightNameTv, nightTimeTv);
    }
    // Runs only after a break, with id set to the failed lookup's id; getResourceName turns it
    // into the resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
