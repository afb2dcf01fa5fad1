/*
 * Binds the activity_select_friend layout, which looks up eleven child views by ID and uses the
 * root as main. Both inflate overloads end in bind, which walks the IDs in the same order as the
 * fields. bind stops at the first null lookup and throws a NullPointerException naming that ID.
 * Otherwise it passes every view to the private constructor, so an instance exists only with every
 * field non-null and holds nothing beyond these view references.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

/**
 * The public final fields are assigned once in the constructor; since the constructor is private,
 * bind is the only place instances are made.
 */
public final class ActivitySelectFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * endTv and startTv are typed EditText, so the views under end_tv and start_tv must be of that
   * class or a subclass.
   */
  @NonNull
  public final EditText endTv;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LinearLayout scopeLayout;

  @NonNull
  public final EditText startTv;

  /**
   * The type comes from com.flyco.tablayout; like every other field it is looked up by ID and must
   * be of that class or a subclass.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  private ActivitySelectFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText endTv,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout main, @NonNull TextView okBtn,
      @NonNull RecyclerView rvData, @NonNull LinearLayout scopeLayout, @NonNull EditText startTv,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvCount,
      @NonNull SearchView viewSearch, @NonNull TitleView viewTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.endTv = endTv;
    this.layoutBottom = layoutBottom;
    this.main = main;
    this.okBtn = okBtn;
    this.rvData = rvData;
    this.scopeLayout = scopeLayout;
    this.startTv = startTv;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind receives the layout's own
    // root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.end_tv;
      EditText endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // main is the root itself, cast to LinearLayout; a root of any other type throws
      // ClassCastException here, after end_tv and layout_bottom were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scope_layout;
      LinearLayout scopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scopeLayout == null) {
        break missingId;
      }

      id = R.id.start_tv;
      EditText startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.vp;
      // vp is looked up last, so it is named in the exception only when the ten IDs before it were
      // all found.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several share a type (two
      // EditTexts, three LinearLayouts counting main, two TextViews), so swapping two of them
      // would still compile.
      return new ActivitySelectFriendBinding((LinearLayout) rootView, endTv, layoutBottom, main,
          okBtn, rvData, scopeLayout, startTv, tabLayout, tvCount, viewSearch, viewTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
