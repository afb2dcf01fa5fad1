/*
 * Binds the activity_my_group_exit_union layout to typed fields for a RecyclerView, a
 * SwipeRefreshLayout and a TitleView, plus main, which is the root LinearLayout itself. The
 * inflate overloads create the tree and call bind. bind takes main from the root without a lookup,
 * then finds rv_list, swipe_layout and view_title by ID. It constructs the binding only if all
 * three exist.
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

public final class ActivityMyGroupExitUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so main and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TitleView viewTitle;

  private ActivityMyGroupExitUnionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.main = main;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupExitUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupExitUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; addView does the attaching, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_my_group_exit_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupExitUnionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the "main" layout.
      LinearLayout main = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing-ID check.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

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

      return new ActivityMyGroupExitUnionBinding((LinearLayout) rootView, main, rvList, swipeLayout,
          viewTitle);
    }
    // id is only read after a break, so it names rv_list, swipe_layout or view_title, whichever
    // lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
