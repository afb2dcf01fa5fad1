/*
 * Binds the activity_my_del_group_member layout to typed fields for two RecyclerViews, a nested
 * LinearLayout, two TextViews, the app's SearchView and a TitleView. Both inflate overloads feed
 * the inflated root to bind. bind finds seven child views by ID in declaration order and builds
 * the binding only after the last lookup succeeds. The root LinearLayout stays private behind
 * getRoot, while layoutBottom, also a LinearLayout, is a separate child found by
 * R.id.layout_bottom.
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
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityMyDelGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvDataBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  /**
   * As the import shows, this SearchView is the app's own widget class, not
   * android.widget.SearchView or the AndroidX one.
   */
  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Parameter order must match the return statement in bind. rvData and rvDataBottom share a type,
   * as do tvCount and tvNext, so a swap would compile silently but bind the wrong views.
   */
  private ActivityMyDelGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvDataBottom, @NonNull TextView tvCount, @NonNull TextView tvNext,
      @NonNull SearchView viewSearch, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.rvData = rvData;
    this.rvDataBottom = rvDataBottom;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDelGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDelGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_del_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDelGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layout_bottom, rv_data, rv_data_bottom, tv_count, tv_next, view_search,
    // view_title. The first null breaks out with id naming that view.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_data_bottom;
      RecyclerView rvDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvDataBottom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      return new ActivityMyDelGroupMemberBinding((LinearLayout) rootView, layoutBottom, rvData,
          rvDataBottom, tvCount, tvNext, viewSearch, viewTitle);
    }
    // Only reached through a break, so id is always one of the seven IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
