/*
 * Binds main_activity, a RelativeLayout holding a CardView, a TitleBarLayout, a TabRecyclerView
 * and a ViewPager2. The inflate overloads create the tree and call bind. bind resolves the four
 * children and returns a holder exposing them as final fields. Two of the child types come from
 * other packages, so a change to those classes or to the layout can make bind fail at runtime.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TabRecyclerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mainNavigationBar;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  @NonNull
  public final TabRecyclerView tabList;

  /**
   * Stores the ViewPager2 as found. Adapter and page state are set up by the code that uses this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView mainNavigationBar, @NonNull TitleBarLayout mainTitleBar,
      @NonNull TabRecyclerView tabList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainNavigationBar = mainNavigationBar;
    this.mainTitleBar = mainTitleBar;
    this.tabList = tabList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and never attaches. The caller decides where
    // getRoot's view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.main_navigation_bar;
      CardView mainNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBar == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      // The generic lookup casts to TitleBarLayout at this assignment. A view of another class
      // under main_title_bar throws ClassCastException instead of being reported as missing.
      TitleBarLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_list;
      // findChildViewById searches the whole subtree below the root, so this finds tab_list no
      // matter how deeply it is nested.
      TabRecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeed. A root that is not a RelativeLayout
      // still fails at this cast.
      return new MainActivityBinding((RelativeLayout) rootView, mainNavigationBar, mainTitleBar,
          tabList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking view_pager but holding the other three ids produces a message
    // naming id/view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
