/*
 * Binds a layout whose LinearLayout root is exposed twice, once through getRoot and once as the
 * public field main, alongside ten descendant views looked up by id. The inflate overloads inflate
 * the layout and pass its root to bind. bind either returns a fully populated instance through the
 * private constructor or throws, naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivitySearchUnionMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the app's own SearchView class from its widget package, not android.widget.SearchView,
   * so a layout that declares the platform class at this id fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySearchUnionMembersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMember, @NonNull LinearLayout groupLayout,
      @NonNull LinearLayout infoLayout, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout main, @NonNull RecyclerView rvList, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvName, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.groupLayout = groupLayout;
    this.infoLayout = infoLayout;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.rvList = rvList;
    this.searchView = searchView;
    this.swipeLayout = swipeLayout;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUnionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters, then attaches the root by hand when
   * asked; attachToParent set to true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySearchUnionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_union_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUnionMembersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.add_member;
      TextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because findChildViewById searches only
      // beneath the root and would never match the root's own id. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // main and the first argument are the same view, so getRoot() == main holds for every
      // instance.
      return new ActivitySearchUnionMembersBinding((LinearLayout) rootView, addMember, groupLayout,
          infoLayout, ivAvatar, main, rvList, searchView, swipeLayout, tvHeiSuNum, tvName,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_name gets past the first eight lookups and the root cast,
    // stops there, and reports "com.talratra.heisu:id/tv_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
