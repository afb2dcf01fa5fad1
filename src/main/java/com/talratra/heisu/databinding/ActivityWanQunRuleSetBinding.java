/*
 * Maps the activity_wan_qun_rule_set layout onto typed fields: two RadioButtons, eight Switches,
 * four LinearLayout children, three TextViews, a plain View, a TitleView and the LinearLayout
 * root. inflate creates the tree and passes it to bind, or bind takes a tree the caller already
 * has. bind looks up the nineteen child IDs one by one and either returns a binding with all of
 * them set or throws a NullPointerException naming the first absent ID. It only finds views; it
 * sets no state or listeners on them.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityWanQunRuleSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayBtn and timeBtn are both RadioButtons; nothing here links them, so any exclusive checking
   * between them depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton dayBtn;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View groupLineView;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutRange;

  /**
   * openSwitch, switchAllGroup and the five switches after them are all Switch; bind leaves their
   * checked state as inflated.
   */
  @NonNull
  public final Switch openSwitch;

  @NonNull
  public final Switch switchAllGroup;

  @NonNull
  public final Switch switchFace;

  @NonNull
  public final Switch switchFile;

  @NonNull
  public final Switch switchImg;

  @NonNull
  public final Switch switchText;

  @NonNull
  public final Switch switchVideo;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final RadioButton timeBtn;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Many parameters share a type, so two of them swapped in the call would still compile. The
   * argument order in bind must therefore match this list exactly.
   */
  private ActivityWanQunRuleSetBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dayBtn, @NonNull View groupLineView, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutGroup, @NonNull LinearLayout layoutRange,
      @NonNull Switch openSwitch, @NonNull Switch switchAllGroup, @NonNull Switch switchFace,
      @NonNull Switch switchFile, @NonNull Switch switchImg, @NonNull Switch switchText,
      @NonNull Switch switchVideo, @NonNull Switch switchVoice, @NonNull RadioButton timeBtn,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvDate, @NonNull TextView tvGroupCount,
      @NonNull TextView tvRange, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.dayBtn = dayBtn;
    this.groupLineView = groupLineView;
    this.layoutDate = layoutDate;
    this.layoutGroup = layoutGroup;
    this.layoutRange = layoutRange;
    this.openSwitch = openSwitch;
    this.switchAllGroup = switchAllGroup;
    this.switchFace = switchFace;
    this.switchFile = switchFile;
    this.switchImg = switchImg;
    this.switchText = switchText;
    this.switchVideo = switchVideo;
    this.switchVoice = switchVoice;
    this.timeBtn = timeBtn;
    this.timeLayout = timeLayout;
    this.tvDate = tvDate;
    this.tvGroupCount = tvGroupCount;
    this.tvRange = tvRange;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWanQunRuleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWanQunRuleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater always returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_wan_qun_rule_set, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWanQunRuleSetBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    // Nineteen lookups run in field order. With only switch_img and tv_range missing, day_btn
    // through switch_file are found, the block exits at switch_img, the tenth lookup, and tv_range
    // is never checked.
    missingId: {
      id = R.id.day_btn;
      RadioButton dayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBtn == null) {
        break missingId;
      }

      id = R.id.group_line_view;
      // The only lookup kept as plain View, so any view class under this ID passes. The lookups
      // typed more narrowly fail with ClassCastException, not the missing-ID message, if a view of
      // another class holds their ID.
      View groupLineView = ViewBindings.findChildViewById(rootView, id);
      if (groupLineView == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_range;
      LinearLayout layoutRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutRange == null) {
        break missingId;
      }

      id = R.id.open_switch;
      Switch openSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openSwitch == null) {
        break missingId;
      }

      id = R.id.switch_all_group;
      Switch switchAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchAllGroup == null) {
        break missingId;
      }

      id = R.id.switch_face;
      Switch switchFace = ViewBindings.findChildViewById(rootView, id);
      if (switchFace == null) {
        break missingId;
      }

      id = R.id.switch_file;
      Switch switchFile = ViewBindings.findChildViewById(rootView, id);
      if (switchFile == null) {
        break missingId;
      }

      id = R.id.switch_img;
      Switch switchImg = ViewBindings.findChildViewById(rootView, id);
      if (switchImg == null) {
        break missingId;
      }

      id = R.id.switch_text;
      Switch switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.switch_video;
      Switch switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      Switch switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.time_btn;
      RadioButton timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityWanQunRuleSetBinding((LinearLayout) rootView, dayBtn, groupLineView,
          layoutDate, layoutGroup, layoutRange, openSwitch, switchAllGroup, switchFace, switchFile,
          switchImg, switchText, switchVideo, switchVoice, timeBtn, timeLayout, tvDate, tvGroupCount,
          tvRange, viewTitle);
    }
    // id is the failed lookup's ID, resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
