/*
 * Binds a layout with a name text field, a content LinearLayout, a RecyclerView, a count TextView
 * and a TitleView to typed fields under a LinearLayout root. inflate passes the root to bind,
 * which finds the five children in a fixed order and takes main from the root itself. Only then
 * does it construct the binding; any absent child raises a NullPointerException that names it.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under et_name, including an
   * EditText.
   */
  @NonNull
  public final TextView etName;

  /**
   * A LinearLayout separate from main, found by ID among the root's descendants.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvSendContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TitleView viewTitle;

  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView etName,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout main,
      @NonNull RecyclerView rvSendContent, @NonNull TextView tvCount,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutContent = layoutContent;
    this.main = main;
    this.rvSendContent = rvSendContent;
    this.tvCount = tvCount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only; the root, not parent, is returned, and attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookups run et_name, layout_content, rv_send_content, tv_count, view_title; when several
      // are missing, the earliest in this order is named.
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast only after et_name and layout_content are found, so their absence is
      // reported before any ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityCourseDetailsBinding((LinearLayout) rootView, etName, layoutContent, main,
          rvSendContent, tvCount, viewTitle);
    }
    // For example, a missing tv_count gives a message ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
