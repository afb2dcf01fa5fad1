/*
 * Holds typed references into the activity_num_backpack layout: a CommonTabLayout, a ViewPager
 * with ID vp and the title bar, under a LinearLayout root that is also exposed as main. Both
 * inflate overloads end in bind, which casts the root, then looks up tab_layout, view_title and vp
 * in that order and throws, naming the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityNumBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Every argument is non-null by the time bind calls this.
   */
  private ActivityNumBackpackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull CommonTabLayout tabLayout, @NonNull TitleView viewTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_num_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumBackpackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Without a break the block ends in the return, so the code after it runs only on a failed
    // lookup.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityNumBackpackBinding((LinearLayout) rootView, main, tabLayout, viewTitle,
          vp);
    }
    // The message gives the resource name, so a missing pager reports the vp ID name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
