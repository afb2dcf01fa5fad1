/*
 * Binds the activity_my_conversation_group_operator layout to typed fields for a RecyclerView, the
 * TextView tvAddGroup and a TitleView. The inflate overloads build the tree and call bind. bind
 * looks up rv_data, tv_add_group and view_title in that order and returns a binding only if each
 * one was found.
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

public final class ActivityMyConversationGroupOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TitleView viewTitle;

  private ActivityMyConversationGroupOperatorBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyConversationGroupOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConversationGroupOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one code path into bind, whether
    // or not the caller attaches. A null parent with attach true throws at addView.
    View root = inflater.inflate(R.layout.activity_my_conversation_group_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConversationGroupOperatorBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivityMyConversationGroupOperatorBinding((LinearLayout) rootView, rvData,
          tvAddGroup, viewTitle);
    }
    // Example: with rv_data found but tv_add_group missing, id is R.id.tv_add_group, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
