/*
 * Gives typed access to the six required views of the fragment_people_hs_num layout under its
 * RelativeLayout root: a data container, three text views and two lists. The inflate overloads end
 * in bind. bind checks the ids in the order written and throws on the first one missing, so a
 * returned binding never holds a null field.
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

/**
 * Built only by bind through the private constructor; every field is final.
 */
public final class FragmentPeopleHsNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView numTagTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvMore;

  private FragmentPeopleHsNumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView emptyTv, @NonNull TextView numTagTv,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTab, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.emptyTv = emptyTv;
    this.numTagTv = numTagTv;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleHsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleHsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching is done by hand next, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_hs_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_list and rv_tab are checked separately, so both lists must exist; if rv_list is found but
   * rv_tab is not, id holds R.id.rv_tab at the break and the message names rv_tab.
   */
  @NonNull
  public static FragmentPeopleHsNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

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

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top element; it runs only after all six lookups
      // succeed.
      return new FragmentPeopleHsNumBinding((RelativeLayout) rootView, dataLayout, emptyTv,
          numTagTv, rvList, rvTab, tvMore);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
