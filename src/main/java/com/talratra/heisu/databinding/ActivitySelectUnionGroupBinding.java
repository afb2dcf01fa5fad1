/*
 * Binds the activity_select_union_group layout to nine public view fields: two RecyclerViews, two
 * TextViews, a RelativeLayout, a SwipeRefreshLayout, a SearchView, a TitleView, and main, which is
 * the root itself. Both inflate overloads feed bind, which checks each ID in field order and
 * constructs the binding only when every lookup succeeds. The first missing ID is turned into its
 * resource name and thrown in a NullPointerException, so callers never get a partly filled
 * binding.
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

public final class ActivitySelectUnionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout main;

  /**
   * rvList and selectedList share the RecyclerView type, so they are told apart only by their IDs,
   * rv_list and selected_list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectedCountTv;

  /**
   * selectedLayout, selectedList and selectedCountTv are bound independently; bind does not check
   * that one contains another.
   */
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

  private ActivitySelectUnionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout main, @NonNull RecyclerView rvList,
      @NonNull TextView selectedCountTv, @NonNull RelativeLayout selectedLayout,
      @NonNull RecyclerView selectedList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull SearchView viewSearch, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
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
  public static ActivitySelectUnionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUnionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens
    // afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_union_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUnionGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, the same object getRoot returns. Any other root
      // type throws ClassCastException here, after confirm_tv was found.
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

      // Reached only when all eight ID lookups returned non-null. The argument order mirrors the
      // constructor's parameters, where the two RecyclerViews or the two TextViews could be
      // swapped without a compile error.
      return new ActivitySelectUnionGroupBinding((LinearLayout) rootView, confirmTv, main, rvList,
          selectedCountTv, selectedLayout, selectedList, swipeLayout, viewSearch, viewTitle);
    }
    // For example, with selected_list absent, the four earlier lookups succeed and id is left at
    // R.id.selected_list. The message then ends in its resource name, of the form
    // package:id/selected_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
