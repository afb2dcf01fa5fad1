/*
 * Gathers the views of the activity_all_mute layout, rooted at a LinearLayout, into seven typed
 * fields: two Switch widgets, the start_time and end_time TextViews, two containers and a
 * TitleView. Both inflate overloads build the tree and pass it to bind. bind checks every id
 * before the private constructor runs and otherwise throws with the name of the first missing id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAllMuteBinding implements ViewBinding {
  /**
   * Root passed to bind; its class is checked only by the cast in bind's final return.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * android.widget.Switch found under all_mute_switch; a view of another class under that id makes
   * the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final Switch allMuteSwitch;

  @NonNull
  public final RelativeLayout autoLayout;

  @NonNull
  public final Switch autoMuteSwitch;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  /**
   * Container found under time_region_layout, declared as LinearLayout, so the layout must use
   * that class or a subclass.
   */
  @NonNull
  public final LinearLayout timeRegionLayout;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private so that each instance comes from bind with every argument already checked.
   */
  private ActivityAllMuteBinding(@NonNull LinearLayout rootView, @NonNull Switch allMuteSwitch,
      @NonNull RelativeLayout autoLayout, @NonNull Switch autoMuteSwitch,
      @NonNull TextView endTime, @NonNull TextView startTime,
      @NonNull LinearLayout timeRegionLayout, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.allMuteSwitch = allMuteSwitch;
    this.autoLayout = autoLayout;
    this.autoMuteSwitch = autoMuteSwitch;
    this.endTime = endTime;
    this.startTime = startTime;
    this.timeRegionLayout = timeRegionLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params for the root; attachment is left to the next
    // step so that the root is what gets returned.
    View root = inflater.inflate(R.layout.activity_all_mute, parent, false);
    // When attachToParent is true, a null parent reaches addView on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMuteBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Ids are checked in name order, all_mute_switch first and view_title last, so when several
    // are missing, the earliest in that order is named.
    missingId: {
      id = R.id.all_mute_switch;
      Switch allMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allMuteSwitch == null) {
        break missingId;
      }

      id = R.id.auto_layout;
      RelativeLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.auto_mute_switch;
      Switch autoMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoMuteSwitch == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_region_layout;
      LinearLayout timeRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRegionLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups have passed, so a root of another
      // class throws a ClassCastException instead of a missing-view error.
      return new ActivityAllMuteBinding((LinearLayout) rootView, allMuteSwitch, autoLayout,
          autoMuteSwitch, endTime, startTime, timeRegionLayout, viewTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
