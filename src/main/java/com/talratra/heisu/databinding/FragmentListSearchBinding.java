/*
 * Binds the list-search fragment layout, a LinearLayout root that includes the shared list layout
 * under the id fragment_list. bind finds that included root and delegates to
 * FragmentListBinding.bind, so the nested binding's own checks also apply.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class FragmentListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding fragmentList;

  private FragmentListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fragment_list;
      // The included layout is looked up as a plain View because what gets stored is its binding,
      // not the view itself.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // Errors inside the included layout surface from the nested bind: a missing rv_list raises
      // its own NullPointerException naming rv_list, not fragment_list, and this method's error
      // path is skipped.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      return new FragmentListSearchBinding((LinearLayout) rootView, binding_fragmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
