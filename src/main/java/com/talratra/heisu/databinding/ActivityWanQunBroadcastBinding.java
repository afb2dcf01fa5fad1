/*
 * Binds the activity_wan_qun_broadcast layout to typed fields: five LinearLayout children, a
 * TitleView and the LinearLayout root. inflate builds the tree from the layout resource and passes
 * it to bind, which can also be given an existing tree. bind checks the six child IDs in
 * declaration order and stops at the first absent one with a NullPointerException naming it. A
 * partly filled binding is therefore never returned.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityWanQunBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six child fields are non-null after construction, since bind only constructs once every
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout coursePreview;

  @NonNull
  public final LinearLayout layoutMainGroup;

  @NonNull
  public final LinearLayout layoutRuleSet;

  @NonNull
  public final LinearLayout layoutScheduledCourse;

  @NonNull
  public final LinearLayout layoutSendCourse;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Reached only from bind, which passes the verified views in field order.
   */
  private ActivityWanQunBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coursePreview, @NonNull LinearLayout layoutMainGroup,
      @NonNull LinearLayout layoutRuleSet, @NonNull LinearLayout layoutScheduledCourse,
      @NonNull LinearLayout layoutSendCourse, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.coursePreview = coursePreview;
    this.layoutMainGroup = layoutMainGroup;
    this.layoutRuleSet = layoutRuleSet;
    this.layoutScheduledCourse = layoutScheduledCourse;
    this.layoutSendCourse = layoutSendCourse;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWanQunBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWanQunBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_wan_qun_broadcast, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWanQunBroadcastBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; if both course_preview and layout_rule_set are absent, the
      // message names course_preview because the first miss ends the block.
      id = R.id.course_preview;
      LinearLayout coursePreview = ViewBindings.findChildViewById(rootView, id);
      if (coursePreview == null) {
        break missingId;
      }

      id = R.id.layout_main_group;
      LinearLayout layoutMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainGroup == null) {
        break missingId;
      }

      id = R.id.layout_rule_set;
      LinearLayout layoutRuleSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutRuleSet == null) {
        break missingId;
      }

      id = R.id.layout_scheduled_course;
      LinearLayout layoutScheduledCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledCourse == null) {
        break missingId;
      }

      id = R.id.layout_send_course;
      LinearLayout layoutSendCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendCourse == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWanQunBroadcastBinding((LinearLayout) rootView, coursePreview,
          layoutMainGroup, layoutRuleSet, layoutScheduledCourse, layoutSendCourse, viewTitle);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
