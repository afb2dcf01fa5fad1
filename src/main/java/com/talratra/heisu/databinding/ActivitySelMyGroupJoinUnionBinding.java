/*
 * Binds the activity_sel_my_group_join_union layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds each required child by ID and hands
 * them all to the private constructor. A caller can either inflate fresh views or call bind on a
 * root it already has; both paths end in bind, so a returned instance holds non-null views from
 * one tree. A missing ID stops bind with a NullPointerException naming that ID, and a root that is
 * not a LinearLayout fails a cast with ClassCastException.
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

public final class ActivitySelMyGroupJoinUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built by FragmentListBinding.bind on the fragment_list child, not the
   * child view itself.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelMyGroupJoinUnionBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvData,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull SearchView viewSearch,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelMyGroupJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelMyGroupJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand, so the
    // call returns this layout's root rather than the parent. Passing parent still lets the
    // inflater build layout params for the root. attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_sel_my_group_join_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelMyGroupJoinUnionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces first.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // This step is a cast, not an ID lookup: a root of another type throws ClassCastException
      // here, after fragment_list and layout_bottom were found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      return new ActivitySelMyGroupJoinUnionBinding((LinearLayout) rootView, binding_fragmentList,
          layoutBottom, layoutRoot, rvData, tvConfirm, tvCount, viewSearch, viewTitle);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // package:type/entry name, so a missing tv_count yields a name ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
