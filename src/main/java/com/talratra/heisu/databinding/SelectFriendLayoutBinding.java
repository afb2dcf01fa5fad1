/*
 * Binds select_friend_layout, a FrameLayout root holding an IndexBar, a hint TextView, a
 * RecyclerView and a SwipeRefreshLayout, so a screen can reach them as typed fields. inflate
 * builds the tree unattached, adds it to the parent only on request, and hands it to bind. bind
 * looks the four ids up in order and throws on the first one that is missing, so a binding never
 * holds a null view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.widget.IndexBar;

public final class SelectFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final TextView contactTvSideBarHint;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private SelectFriendLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull IndexBar contactIndexBar, @NonNull TextView contactTvSideBarHint,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contactIndexBar = contactIndexBar;
    this.contactTvSideBarHint = contactTvSideBarHint;
    this.rvData = rvData;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent adds the root below
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.select_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if only rv_data is missing, the first two succeed, id becomes
    // R.id.rv_data, swipe_layout is never searched, and the exception names rv_data.
    missingId: {
      id = R.id.contact_indexBar;
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.contact_tvSideBarHint;
      TextView contactTvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (contactTvSideBarHint == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another top element makes this cast throw ClassCastException.
      return new SelectFriendLayoutBinding((FrameLayout) rootView, contactIndexBar,
          contactTvSideBarHint, rvData, swipeLayout);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
