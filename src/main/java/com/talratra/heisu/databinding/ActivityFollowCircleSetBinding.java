/*
 * Binds the activity_follow_circle_set layout, exposing an add button, a list, its swipe-refresh
 * container and a title view. The inflate overloads create the tree and call bind. bind looks each
 * view up by id in a fixed order and stops with a NullPointerException at the first one missing.
 * Only a fully resolved set reaches the private constructor, and getRoot() and main return the
 * same LinearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityFollowCircleSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView or subclass under add_follow_btn passes the lookup.
   */
  @NonNull
  public final TextView addFollowBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Filled from the title_view id, unlike view_title in the feedback bindings.
   */
  @NonNull
  public final TitleView titleView;

  private ActivityFollowCircleSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFollowBtn, @NonNull LinearLayout main, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.addFollowBtn = addFollowBtn;
    this.main = main;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowCircleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowCircleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; the binding is
    // returned either way.
    View root = inflater.inflate(R.layout.activity_follow_circle_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowCircleSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.add_follow_btn;
      TextView addFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFollowBtn == null) {
        break missingId;
      }

      // main is the root itself; the cast throws ClassCastException for a non-LinearLayout root,
      // but only if add_follow_btn was found first.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityFollowCircleSetBinding((LinearLayout) rootView, addFollowBtn, main, rvList,
          swipeLayout, titleView);
    }
    // getResourceName converts the numeric id left in id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
