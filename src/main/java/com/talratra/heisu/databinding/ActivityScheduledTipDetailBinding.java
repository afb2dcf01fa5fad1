/*
 * Wraps one inflated layout in an object that holds typed, non-null references to its LinearLayout
 * root and to twenty-four of its descendant views. Callers get an instance through either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind directly on a
 * root they already have. bind resolves each view by id in a fixed order. It then either builds
 * the object through the private constructor or throws on the first id it cannot find, so a
 * returned instance never holds a null view. All fields are final and set once, so the view
 * references never change after construction.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityScheduledTipDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is kept private and reached only through getRoot, which
   * the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGroupLayout;

  @NonNull
  public final Switch allGroupSwitch;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView groupCountTv;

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

  /**
   * Only the list view itself is bound here; this class sets no adapter or layout manager, so the
   * caller must attach them before the list can show any items.
   */
  @NonNull
  public final RecyclerView rvSendContent;

  @NonNull
  public final LinearLayout selGroupLayout;

  @NonNull
  public final Switch switchAtAll;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout unionLayout;

  /**
   * Typed only as View, so callers get no subclass methods, and the lookup accepts any kind of
   * view that carries this id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * runs no checks of its own, relying on bind having already rejected every null.
   */
  private ActivityScheduledTipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGroupLayout, @NonNull Switch allGroupSwitch,
      @NonNull LinearLayout allLayout, @NonNull EditText etTitle, @NonNull TextView groupCountTv,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivScheduled, @NonNull LinearLayout layoutDay,
      @NonNull LinearLayout layoutRepeat, @NonNull LinearLayout layoutScheduled,
      @NonNull LinearLayout layoutScheduledContent, @NonNull LinearLayout layoutSendMsg,
      @NonNull LinearLayout layoutTime, @NonNull RecyclerView rvSendContent,
      @NonNull LinearLayout selGroupLayout, @NonNull Switch switchAtAll,
      @NonNull TextView tvAddContent, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull LinearLayout unionLayout, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.allGroupLayout = allGroupLayout;
    this.allGroupSwitch = allGroupSwitch;
    this.allLayout = allLayout;
    this.etTitle = etTitle;
    this.groupCountTv = groupCountTv;
    this.ivRepeat = ivRepeat;
    this.ivScheduled = ivScheduled;
    this.layoutDay = layoutDay;
    this.layoutRepeat = layoutRepeat;
    this.layoutScheduled = layoutScheduled;
    this.layoutScheduledContent = layoutScheduledContent;
    this.layoutSendMsg = layoutSendMsg;
    this.layoutTime = layoutTime;
    this.rvSendContent = rvSendContent;
    this.selGroupLayout = selGroupLayout;
    this.switchAtAll = switchAtAll;
    this.tvAddContent = tvAddContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.unionLayout = unionLayout;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root view that was inflated or passed to bind, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityScheduledTipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and adds the root by hand afterwards, so parent only
   * supplies layout parameters during inflation and the value handed to bind is always the
   * layout's own top view rather than parent. Passing true for attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityScheduledTipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheduled_tip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all twenty-four ids, and the root must itself be a
   * LinearLayout, since the final constructor call casts it. Lookups run in alphabetical order of
   * id name, so if both tv_date and view_title are absent, the error names tv_date.
   */
  @NonNull
  public static ActivityScheduledTipDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.all_group_layout;
      // findChildViewById returns the match typed by this assignment, so a view that has this id
      // but is not a LinearLayout fails with ClassCastException here instead of being reported as
      // missing.
      LinearLayout allGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (allGroupLayout == null) {
        break missingId;
      }

      id = R.id.all_group_switch;
      Switch allGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allGroupSwitch == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.group_count_tv;
      TextView groupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (groupCountTv == null) {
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

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      id = R.id.sel_group_layout;
      LinearLayout selGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (selGroupLayout == null) {
        break missingId;
      }

      id = R.id.switch_at_all;
      Switch switchAtAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAtAll == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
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

      id = R.id.union_layout;
      LinearLayout unionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many arguments share the LinearLayout or
      // TextView type, so the compiler cannot catch two swapped positions, and the order must
      // match the constructor's parameter list exactly.
      return new ActivityScheduledTipDetailBinding((LinearLayout) rootView, allGroupLayout,
          allGroupSwitch, allLayout, etTitle, groupCountTv, ivRepeat, ivScheduled, layoutDay,
          layoutRepeat, layoutScheduled, layoutScheduledContent, layoutSendMsg, layoutTime,
          rvSendContent, selGroupLayout, switchAtAll, tvAddContent, tvCount, tvDate, tvTime,
          unionLayout, viewLine, viewLine2, viewTitle);
    }
    // Reached only through a break, with id naming the first absent view. The message carries the
    // full resource name, such as "com.talratra.heisu:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
