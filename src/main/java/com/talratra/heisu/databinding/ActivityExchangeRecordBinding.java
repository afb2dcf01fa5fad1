/*
 * Binds the activity_exchange_record layout: a RecyclerView, a SwipeRefreshLayout, a title bar,
 * and the LinearLayout root, which is also exposed as main. The inflate overloads pass the fresh
 * tree to bind. bind checks three ids in order and throws naming the first missing one.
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

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TitleView titleTv;

  private ActivityExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataList, @NonNull LinearLayout main,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.main = main;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params. A true attachToParent then calls addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // Set between the data_list and swipe_layout lookups but involves no lookup: it is the root
      // cast, equal to getRoot(). A non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityExchangeRecordBinding((LinearLayout) rootView, dataList, main, swipeLayout,
          titleTv);
    }
    // For example, if data_list is found but swipe_layout is not, id is R.id.swipe_layout at this
    // point and title_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
