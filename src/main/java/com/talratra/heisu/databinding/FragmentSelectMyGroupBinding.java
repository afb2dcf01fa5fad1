/*
 * Collects the views of the fragment_select_my_group layout into one object, so callers reach each
 * child through a typed field instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves five child ids against the root and calls the private
 * constructor only when every one is found; otherwise it throws, naming the first id it could not
 * find. All fields are final, so a binding keeps pointing at the tree it was built from.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;

public final class FragmentSelectMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView selectedCountTv;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final SearchView viewSearch;

  private FragmentSelectMyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupList, @NonNull TextView selectedCountTv,
      @NonNull RelativeLayout selectedLayout, @NonNull RecyclerView selectedList,
      @NonNull SearchView viewSearch) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.selectedCountTv = selectedCountTv;
    this.selectedLayout = selectedLayout;
    this.selectedList = selectedList;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params. The addView below does the attaching, and it needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was absent. For
    // example, if selected_list is missing, the first three lookups succeed, id equals
    // R.id.selected_list, and the message carries that resource's name.
    missingId: {
      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.selected_count_tv;
      TextView selectedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountTv == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.selected_list;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new FragmentSelectMyGroupBinding((LinearLayout) rootView, groupList, selectedCountTv,
          selectedLayout, selectedList, viewSearch);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
