/*
 * Binds the activity_keyword_repay layout into one object with fifteen child views: four
 * LinearLayout sections, a plain divider View, two Switch toggles, a flyco SegmentTabLayout, five
 * text views, a TitleView and a ViewPager. inflate builds the tree from that layout and hands the
 * root to bind. bind resolves the ids one after another in field order and throws a
 * NullPointerException naming the first one it cannot find. So a returned object has every field
 * non-null, and the order of the checks decides which id is reported when several are absent.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityKeywordRepayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout configLayout;

  @NonNull
  public final LinearLayout layoutAllSel;

  @NonNull
  public final LinearLayout layoutBottomOperator;

  @NonNull
  public final LinearLayout layoutSendIntervalTime;

  /**
   * Typed as a plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final Switch switchOpenKeyword;

  @NonNull
  public final Switch switchTime;

  /**
   * SegmentTabLayout comes from the flyco tab library; linking it to vp is left to the caller.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSendIntervalTime;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityKeywordRepayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configLayout, @NonNull LinearLayout layoutAllSel,
      @NonNull LinearLayout layoutBottomOperator, @NonNull LinearLayout layoutSendIntervalTime,
      @NonNull View lineView, @NonNull Switch switchOpenKeyword, @NonNull Switch switchTime,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvClose, @NonNull TextView tvCreate,
      @NonNull TextView tvDel, @NonNull TextView tvOpen, @NonNull TextView tvSendIntervalTime,
      @NonNull TitleView viewTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.configLayout = configLayout;
    this.layoutAllSel = layoutAllSel;
    this.layoutBottomOperator = layoutBottomOperator;
    this.layoutSendIntervalTime = layoutSendIntervalTime;
    this.lineView = lineView;
    this.switchOpenKeyword = switchOpenKeyword;
    this.switchTime = switchTime;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
    this.tvCreate = tvCreate;
    this.tvDel = tvDel;
    this.tvOpen = tvOpen;
    this.tvSendIntervalTime = tvSendIntervalTime;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_keyword_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordRepayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First of fifteen lookups; each one stores its id in id before searching, so a break always
      // leaves the id that failed.
      id = R.id.config_layout;
      LinearLayout configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }

      id = R.id.layout_all_sel;
      LinearLayout layoutAllSel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSel == null) {
        break missingId;
      }

      id = R.id.layout_bottom_operator;
      LinearLayout layoutBottomOperator = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomOperator == null) {
        break missingId;
      }

      id = R.id.layout_send_interval_time;
      LinearLayout layoutSendIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendIntervalTime == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Only absence fails here, since no cast beyond View is applied.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.switch_open_keyword;
      // Assignment casts to android.widget.Switch, so a view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      Switch switchOpenKeyword = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenKeyword == null) {
        break missingId;
      }

      id = R.id.switch_time;
      Switch switchTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Same typed-lookup rule: the view under tab_layout must be a SegmentTabLayout.
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_send_interval_time;
      TextView tvSendIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendIntervalTime == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last lookup; passing it means all fifteen children resolved.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityKeywordRepayBinding((LinearLayout) rootView, configLayout, layoutAllSel,
          layoutBottomOperator, layoutSendIntervalTime, lineView, switchOpenKeyword, switchTime,
          tabLayout, tvClose, tvCreate, tvDel, tvOpen, tvSendIntervalTime, viewTitle, vp);
    }
    // Reached only by a break. For example, with both tv_del and vp absent, the search stops at
    // tv_del, so the message ends in id/tv_del and vp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
