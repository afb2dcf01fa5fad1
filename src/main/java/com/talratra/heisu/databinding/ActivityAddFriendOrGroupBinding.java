/*
 * Holds typed references to the back icon, tab strip and pager of the activity_add_friend_or_group
 * layout, whose root is a LinearLayout. The inflate overloads create that layout and hand its root
 * to bind, which finds each child by id and either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;

public final class ActivityAddFriendOrGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final CommonTabLayout tabLayout;

  public final ViewPager vp;

  /**
   * Reached only from bind, after every view has been found, so no field is ever null.
   */
  private ActivityAddFriendOrGroupBinding(LinearLayout rootView, ImageView ivBack,
      CommonTabLayout tabLayout, ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddFriendOrGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddFriendOrGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so that layout params are resolved against it. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_friend_or_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddFriendOrGroupBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // If both tab_layout and vp are absent, the break at tab_layout fires first, so id still holds
    // tab_layout and that is the name reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAddFriendOrGroupBinding((LinearLayout) rootView, ivBack, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
