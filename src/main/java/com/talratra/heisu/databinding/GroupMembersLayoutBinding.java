/*
 * Binds the group_members_layout tree: a list, a SideBar and a hint text view beside it. bind
 * looks up the three ids in turn and constructs the binding only when all are present. When one is
 * not found, it resolves that id to a resource name and throws. The inflate overloads build the
 * tree and funnel it through bind, so callers either get a complete binding or an exception.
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
import com.talratra.heisu.widget.SideBar;

public final class GroupMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under contact_tvSideBarHint; the id spelling differs from the field name and is used
   * exactly as declared in R.id.
   */
  @NonNull
  public final TextView contactTvSideBarHint;

  @NonNull
  public final RecyclerView dataList;

  /**
   * The app's own SideBar widget from its widget package; the binding only stores the reference.
   */
  @NonNull
  public final SideBar sideBar;

  private GroupMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactTvSideBarHint, @NonNull RecyclerView dataList,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.contactTvSideBarHint = contactTvSideBarHint;
    this.dataList = dataList;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflate, so layout params still come from parent; attaching happens via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMembersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it identifies the absent view, for
    // example R.id.sideBar when only that one is missing.
    missingId: {
      id = R.id.contact_tvSideBarHint;
      TextView contactTvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (contactTvSideBarHint == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // The id is spelled sideBar in R.id, unlike the snake_case ids above.
      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // All three views found; the root is cast to LinearLayout, which throws if it is another
      // class.
      return new GroupMembersLayoutBinding((LinearLayout) rootView, contactTvSideBarHint, dataList,
          sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
