/*
 * Wraps the activity_forward_msg_to_friend layout: inflate builds the view tree and bind resolves
 * nine required child views by id. Besides the title and search views, the binding exposes two
 * RecyclerViews (rv_list and selected_list), a SwipeRefreshLayout, two RelativeLayouts and two
 * TextViews. The fields are final and set once in the private constructor, so a binding always
 * reflects the tree it was built from, and getRoot() returns the LinearLayout root.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityForwardMsgToFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout forwardToGroup;

  /**
   * Holds the same LinearLayout object as rootView; bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectedCountTv;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument can be null.
   */
  private ActivityForwardMsgToFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull RelativeLayout forwardToGroup,
      @NonNull LinearLayout main, @NonNull RecyclerView rvList, @NonNull TextView selectedCountTv,
      @NonNull RelativeLayout selectedLayout, @NonNull RecyclerView selectedList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull SearchView viewSearch,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.forwardToGroup = forwardToGroup;
    this.main = main;
    this.rvList = rvList;
    this.selectedCountTv = selectedCountTv;
    this.selectedLayout = selectedLayout;
    this.selectedList = selectedList;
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
  public static ActivityForwardMsgToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardMsgToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to the addView below, so a
    // null parent with attachToParent = true fails at that call.
    View root = inflater.inflate(R.layout.activity_forward_msg_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardMsgToFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported even if several views are absent.
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.forward_to_group;
      RelativeLayout forwardToGroup = ViewBindings.findChildViewById(rootView, id);
      if (forwardToGroup == null) {
        break missingId;
      }

      // main needs no id step: it is the root cast to LinearLayout, so it cannot reach the
      // missing-view branch, and id still holds R.id.forward_to_group at this point.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.selected_count_tv;
      TextView selectedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountTv == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.selected_list;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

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

      return new ActivityForwardMsgToFriendBinding((LinearLayout) rootView, confirmTv,
          forwardToGroup, main, rvList, selectedCountTv, selectedLayout, selectedList, swipeLayout,
          viewSearch, viewTitle);
    }
    // getResourceName turns the int id into its resource name (package:id/entry), so the message
    // says which view is missing, e.g. one ending in id/selected_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
