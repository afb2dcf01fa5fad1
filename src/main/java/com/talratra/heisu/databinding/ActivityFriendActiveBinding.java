/*
 * Wraps the activity_friend_active layout: a LinearLayout root with a TitleView, six TextViews
 * named label_tv1 to label_tv6 and six RelativeLayouts named for spans from week to year. inflate
 * builds the tree, bind resolves all thirteen children by id and hands them with the root to the
 * private constructor, and getRoot() returns the root. The binding keeps no state beyond these
 * final references, each fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityFriendActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  @NonNull
  public final TextView labelTv4;

  @NonNull
  public final TextView labelTv5;

  @NonNull
  public final TextView labelTv6;

  /**
   * The root LinearLayout under a second name; main and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout monthRl;

  @NonNull
  public final RelativeLayout sixMonthRl;

  @NonNull
  public final RelativeLayout threeMonthRl;

  @NonNull
  public final RelativeLayout twoWeekRl;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final RelativeLayout weekRl;

  @NonNull
  public final RelativeLayout yearRl;

  /**
   * Several parameters share a type, so the argument order in bind's return must match this list
   * exactly; swapping weekRl and yearRl, for example, would still compile but point each field at
   * the other row.
   */
  private ActivityFriendActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTv1,
      @NonNull TextView labelTv2, @NonNull TextView labelTv3, @NonNull TextView labelTv4,
      @NonNull TextView labelTv5, @NonNull TextView labelTv6, @NonNull LinearLayout main,
      @NonNull RelativeLayout monthRl, @NonNull RelativeLayout sixMonthRl,
      @NonNull RelativeLayout threeMonthRl, @NonNull RelativeLayout twoWeekRl,
      @NonNull TitleView viewTitle, @NonNull RelativeLayout weekRl,
      @NonNull RelativeLayout yearRl) {
    this.rootView = rootView;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.labelTv4 = labelTv4;
    this.labelTv5 = labelTv5;
    this.labelTv6 = labelTv6;
    this.main = main;
    this.monthRl = monthRl;
    this.sixMonthRl = sixMonthRl;
    this.threeMonthRl = threeMonthRl;
    this.twoWeekRl = twoWeekRl;
    this.viewTitle = viewTitle;
    this.weekRl = weekRl;
    this.yearRl = yearRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the addView below does the attaching,
    // so parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_friend_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id, not screen order, and stop at the first null; if
      // both week_rl and month_rl were absent, the error would name month_rl, which comes first.
      id = R.id.label_tv1;
      TextView labelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv1 == null) {
        break missingId;
      }

      id = R.id.label_tv2;
      TextView labelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv2 == null) {
        break missingId;
      }

      id = R.id.label_tv3;
      TextView labelTv3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv3 == null) {
        break missingId;
      }

      id = R.id.label_tv4;
      TextView labelTv4 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv4 == null) {
        break missingId;
      }

      id = R.id.label_tv5;
      TextView labelTv5 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv5 == null) {
        break missingId;
      }

      id = R.id.label_tv6;
      TextView labelTv6 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv6 == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, so this step never breaks out; id keeps
      // R.id.label_tv6 until month_rl is assigned.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.month_rl;
      RelativeLayout monthRl = ViewBindings.findChildViewById(rootView, id);
      if (monthRl == null) {
        break missingId;
      }

      id = R.id.six_month_rl;
      RelativeLayout sixMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthRl == null) {
        break missingId;
      }

      id = R.id.three_month_rl;
      RelativeLayout threeMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthRl == null) {
        break missingId;
      }

      id = R.id.two_week_rl;
      RelativeLayout twoWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (twoWeekRl == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.week_rl;
      RelativeLayout weekRl = ViewBindings.findChildViewById(rootView, id);
      if (weekRl == null) {
        break missingId;
      }

      id = R.id.year_rl;
      RelativeLayout yearRl = ViewBindings.findChildViewById(rootView, id);
      if (yearRl == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the root was already cast once for main, so this
      // second cast cannot fail.
      return new ActivityFriendActiveBinding((LinearLayout) rootView, labelTv1, labelTv2, labelTv3,
          labelTv4, labelTv5, labelTv6, main, monthRl, sixMonthRl, threeMonthRl, twoWeekRl,
          viewTitle, weekRl, yearRl);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into a name ending in, for example, id/year_rl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
