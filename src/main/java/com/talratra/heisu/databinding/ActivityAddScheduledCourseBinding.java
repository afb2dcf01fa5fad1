/*
 * Gives typed access to the views of the activity_add_scheduled_course layout. Both inflate
 * methods build the view tree and hand its root to bind, which looks up twenty child views by id
 * and passes them, with the root, to the private constructor. Because bind is the only caller of
 * that constructor, every field of a returned binding is non-null and never reassigned. A layout
 * that lacks any of the ids, or whose root is not a LinearLayout, makes bind throw instead of
 * returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddScheduledCourseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGroupLayout;

  @NonNull
  public final Switch allGroupSwitch;

  @NonNull
  public final LinearLayout atAllLayout;

  @NonNull
  public final Switch atSwitch;

  @NonNull
  public final TextView etCourseId;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView groupCountTv;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivScheduled;

  @NonNull
  public final LinearLayout layoutCourse;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final LinearLayout layoutScheduled;

  @NonNull
  public final LinearLayout layoutSendGroup;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Only bind reaches this, after every lookup has succeeded, so the values are stored as given;
   * the parameter order must match the argument list in bind.
   */
  private ActivityAddScheduledCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGroupLayout, @NonNull Switch allGroupSwitch,
      @NonNull LinearLayout atAllLayout, @NonNull Switch atSwitch, @NonNull TextView etCourseId,
      @NonNull EditText etTitle, @NonNull TextView groupCountTv, @NonNull ImageView ivRepeat,
      @NonNull ImageView ivScheduled, @NonNull LinearLayout layoutCourse,
      @NonNull LinearLayout layoutDay, @NonNull LinearLayout layoutRepeat,
      @NonNull LinearLayout layoutScheduled, @NonNull LinearLayout layoutSendGroup,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvCreate, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull View viewLine, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.allGroupLayout = allGroupLayout;
    this.allGroupSwitch = allGroupSwitch;
    this.atAllLayout = atAllLayout;
    this.atSwitch = atSwitch;
    this.etCourseId = etCourseId;
    this.etTitle = etTitle;
    this.groupCountTv = groupCountTv;
    this.ivRepeat = ivRepeat;
    this.ivScheduled = ivScheduled;
    this.layoutCourse = layoutCourse;
    this.layoutDay = layoutDay;
    this.layoutRepeat = layoutRepeat;
    this.layoutScheduled = layoutScheduled;
    this.layoutSendGroup = layoutSendGroup;
    this.layoutTime = layoutTime;
    this.tvCreate = tvCreate;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScheduledCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here; with true the inflater would return the parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.activity_add_scheduled_course, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException; the
      // view is added before bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScheduledCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view; since
    // lookups run top to bottom, only the first absent one is reported.
    missingId: {
      id = R.id.all_group_layout;
      // findChildViewById searches below the root and returns null when nothing matches; the
      // generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException instead.
      LinearLayout allGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (allGroupLayout == null) {
        break missingId;
      }

      id = R.id.all_group_switch;
      Switch allGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allGroupSwitch == null) {
        break missingId;
      }

      id = R.id.at_all_layout;
      LinearLayout atAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (atAllLayout == null) {
        break missingId;
      }

      id = R.id.at_switch;
      Switch atSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atSwitch == null) {
        break missingId;
      }

      id = R.id.et_course_id;
      TextView etCourseId = ViewBindings.findChildViewById(rootView, id);
      if (etCourseId == null) {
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

      id = R.id.layout_course;
      LinearLayout layoutCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourse == null) {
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

      id = R.id.layout_send_group;
      LinearLayout layoutSendGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendGroup == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, only after all twenty lookups pass.
      return new ActivityAddScheduledCourseBinding((LinearLayout) rootView, allGroupLayout,
          allGroupSwitch, atAllLayout, atSwitch, etCourseId, etTitle, groupCountTv, ivRepeat,
          ivScheduled, layoutCourse, layoutDay, layoutRepeat, layoutScheduled, layoutSendGroup,
          layoutTime, tvCreate, tvDate, tvTime, viewLine, viewTitle);
    }
    // Turns the numeric id into its full resource name, so a missing tv_time yields a message
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and both inflate methods through it, never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
