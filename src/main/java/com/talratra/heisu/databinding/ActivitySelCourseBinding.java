/*
 * Binds a layout with a RelativeLayout root, three typed child views, and one child that is itself
 * bound through FragmentListBinding, so that child's inner views are reached through the
 * fragmentList field. The inflate overloads feed bind. bind checks each id in order and throws on
 * the first missing one; otherwise it builds the instance through the private constructor.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySelCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding object rather than a view, made by passing the view found at fragment_list to
   * FragmentListBinding.bind.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull TextView tvConfirm,
      @NonNull SearchView viewSearch, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.tvConfirm = tvConfirm;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sel_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.fragment_list;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // null check still comes first, so FragmentListBinding.bind is never handed null.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // This call runs before tv_confirm and the later ids are checked, so any exception it throws
      // surfaces ahead of a missing-view error from this method.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The root cast requires a RelativeLayout, so a root of another type throws
      // ClassCastException even after every id was found.
      return new ActivitySelCourseBinding((RelativeLayout) rootView, binding_fragmentList,
          tvConfirm, viewSearch, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
