/*
 * Inflates activity_more_nun, or binds a tree that is already inflated, and keeps typed references
 * to a search field, a list, two counters, a data container, the title and the RelativeLayout
 * root. Both inflate overloads funnel into bind. bind looks up six ids in order, takes the root
 * itself as main, and either builds the binding or throws a NullPointerException naming the first
 * id not found.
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

import com.common.widget.ClearEditText;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityMoreNunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * The root RelativeLayout itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView numTagTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView viewTitle;

  private ActivityMoreNunBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
      @NonNull LinearLayout dataLayout, @NonNull ClearEditText etSearch,
      @NonNull RelativeLayout main, @NonNull TextView numTagTv, @NonNull RecyclerView rvList,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.dataLayout = dataLayout;
    this.etSearch = etSearch;
    this.main = main;
    this.numTagTv = numTagTv;
    this.rvList = rvList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreNunBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached without parent-resolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreNunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation so the root is returned; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_more_nun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreNunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if count_tv and data_layout exist but et_search does not, id is R.id.et_search
    // when the block is left, and num_tag_tv, rv_list and view_title are never searched.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // No lookup is done here: the view passed to bind is reused as main, so this entry is never
      // the reported missing id. The cast runs before the later lookups, so a non-RelativeLayout
      // root fails with ClassCastException before num_tag_tv is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.num_tag_tv;
      TextView numTagTv = ViewBindings.findChildViewById(rootView, id);
      if (numTagTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; main and the root argument are the same
      // RelativeLayout.
      return new ActivityMoreNunBinding((RelativeLayout) rootView, countTv, dataLayout, etSearch,
          main, numTagTv, rvList, viewTitle);
    }
    // Converts the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
