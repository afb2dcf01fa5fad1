/*
 * Holds the views of the gold-details fragment layout: a RecyclerView for the data list and a
 * SwipeRefreshLayout, under a LinearLayout root. Inflation always goes through bind, which looks
 * both children up by id in a fixed order and either returns a fully populated binding or throws.
 * As a result, a binding never carries a null view field.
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

public final class FragmentGoldDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentGoldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataList, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new layout root itself; the parent only supplies
    // layout parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_gold_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // Example: if data_list is found but swipe_layout is not, id still holds R.id.swipe_layout
      // when the break jumps out, so the error names swipe_layout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentGoldDetailsBinding((LinearLayout) rootView, dataList, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
