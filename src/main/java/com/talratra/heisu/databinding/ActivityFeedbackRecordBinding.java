/*
 * Binds the activity_feedback_record layout, exposing its list, swipe-refresh container and title
 * view as final fields. inflate creates the tree, and bind checks that group_list, swipe_layout
 * and view_title all exist before the private constructor stores them. The first missing one
 * aborts with a NullPointerException naming it. The root must be a LinearLayout and is returned
 * both by getRoot() and through main.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Stores the views as given; when called from bind, rootView and main are the same object.
   */
  private ActivityFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupList, @NonNull LinearLayout main,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.main = main;
    this.swipeLayout = swipeLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so bind receives the
    // new root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.group_list;
      // Lookups search every level below the root, so bind does not depend on whether group_list
      // sits inside swipe_layout.
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackRecordBinding((LinearLayout) rootView, groupList, main,
          swipeLayout, viewTitle);
    }
    // Only the first missing id reaches here; for example, with both swipe_layout and view_title
    // absent, the message names swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
