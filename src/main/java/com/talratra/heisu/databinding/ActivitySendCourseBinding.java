/*
 * Holds typed references to the views of the activity_send_course layout, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads inflate that layout and end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves all ten required children by
 * ID and builds the binding only when every one is found; otherwise it throws, naming the first ID
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * always points to the same views.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySendCourseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns this same object, typed as LinearLayout because
   * bind casts the root to that type.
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
  public final TextView etCourseId;

  @NonNull
  public final TextView groupCountTv;

  @NonNull
  public final LinearLayout layoutSelCourse;

  @NonNull
  public final LinearLayout selGroupLayout;

  @NonNull
  public final Switch switchAtAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySendCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGroupLayout, @NonNull Switch allGroupSwitch,
      @NonNull LinearLayout allLayout, @NonNull TextView etCourseId, @NonNull TextView groupCountTv,
      @NonNull LinearLayout layoutSelCourse, @NonNull LinearLayout selGroupLayout,
      @NonNull Switch switchAtAll, @NonNull TextView tvConfirm, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.allGroupLayout = allGroupLayout;
    this.allGroupSwitch = allGroupSwitch;
    this.allLayout = allLayout;
    this.etCourseId = etCourseId;
    this.groupCountTv = groupCountTv;
    this.layoutSelCourse = layoutSelCourse;
    this.selGroupLayout = selGroupLayout;
    this.switchAtAll = switchAtAll;
    this.tvConfirm = tvConfirm;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a lookup returns null the break leaves id
    // holding that exact ID. The break skips the return below, and the throw after the block
    // reports that ID. Lookups run in a fixed order, so when several views are absent only the
    // first one is reported.
    missingId: {
      id = R.id.all_group_layout;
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

      id = R.id.et_course_id;
      TextView etCourseId = ViewBindings.findChildViewById(rootView, id);
      if (etCourseId == null) {
        break missingId;
      }

      id = R.id.group_count_tv;
      TextView groupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (groupCountTv == null) {
        break missingId;
      }

      id = R.id.layout_sel_course;
      LinearLayout layoutSelCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelCourse == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // when every child was found.
      return new ActivitySendCourseBinding((LinearLayout) rootView, allGroupLayout,
          allGroupSwitch, allLayout, etCourseId, groupCountTv, layoutSelCourse, selGroupLayout,
          switchAtAll, tvConfirm, viewTitle);
    }
    // getResourceName gives the full package:id/name form. For example, if the first four views
    // are found but et_course_id is missing, the message ends in id/et_course_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
