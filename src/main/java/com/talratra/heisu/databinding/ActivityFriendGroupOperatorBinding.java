/*
 * Binds the views of layout activity_friend_group_operator to typed fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up the RecyclerView,
 * the TextView and the TitleView by id and returns a binding holding all three. If any of them is
 * absent, it throws instead, naming the first id it could not find. bind can also be called
 * directly on a root inflated elsewhere, and getRoot hands that same root back as a LinearLayout.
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

/**
 * Every field is set once in the private constructor, and only bind calls that constructor, so a
 * binding never holds a null view.
 */
public final class ActivityFriendGroupOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TitleView viewTitle;

  private ActivityFriendGroupOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvAddGroup, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvAddGroup = tvAddGroup;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendGroupOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendGroupOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here even though attachment is false, so the root's layout_* attributes
    // can be turned into layout params for that parent. Attaching happens below instead. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_group_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendGroupOperatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error report,
    // so the normal path returns from inside the block.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityFriendGroupOperatorBinding((LinearLayout) rootView, rvData, tvAddGroup,
          viewTitle);
    }
    // Reached only by a break, so id still holds the id that failed. For example, if rv_data is
    // found but tv_add_group is not, the message ends in id/tv_add_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
