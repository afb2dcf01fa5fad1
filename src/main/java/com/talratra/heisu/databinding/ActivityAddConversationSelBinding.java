/*
 * Holds one inflated activity_add_conversation_sel view tree, exposing a LinearLayout, a
 * RecyclerView, a CommonTabLayout, two TextViews, a TitleView and a ViewPager alongside the root.
 * The inflate overloads create the tree and call bind. bind resolves seven ids in order and builds
 * the instance only if every one is found; the first missing id is reported by name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddConversationSelBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot; this layout has no main field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityAddConversationSelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvData,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvCount, @NonNull TextView tvNext,
      @NonNull TitleView viewTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConversationSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConversationSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attach false the inflater returns the new root
    // itself. addView attaches that root only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_conversation_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConversationSelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view found under tab_layout that is not a CommonTabLayout throws ClassCastException here
      // rather than the missing-view exception.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Checked last, so if only this view is absent the six lookups above all succeed first and
      // the message carries the resource name of vp.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup; any other root type fails here with
      // ClassCastException.
      return new ActivityAddConversationSelBinding((LinearLayout) rootView, layoutBottom, rvData,
          tabLayout, tvCount, tvNext, viewTitle, vp);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
