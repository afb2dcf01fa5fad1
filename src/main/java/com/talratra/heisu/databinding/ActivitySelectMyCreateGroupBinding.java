/*
 * Binds the activity_select_my_create_group layout, whose child views are a RecyclerView, a
 * SwipeRefreshLayout, a SearchView and a TitleView below a LinearLayout root. inflate defers to
 * bind, which checks group_list, swipe_layout, view_search and view_title in turn. It either
 * constructs the binding with all of them or throws a NullPointerException naming the first
 * missing ID.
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
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySelectMyCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final LinearLayout main;

  /**
   * Only the presence and type of swipe_layout are checked, not whether it contains group_list;
   * each lookup searches below the root independently.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelectMyCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupList, @NonNull LinearLayout main,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull SearchView viewSearch,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.main = main;
    this.swipeLayout = swipeLayout;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMyCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater gets no parent to build layout params for
    // the root, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMyCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_my_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMyCreateGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break anywhere in this block skips the return and lands on the error path, with id set to
    // the failing ID.
    missingId: {
      id = R.id.group_list;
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

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as main, so rootView and main
      // refer to one view.
      return new ActivitySelectMyCreateGroupBinding((LinearLayout) rootView, groupList, main,
          swipeLayout, viewSearch, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
