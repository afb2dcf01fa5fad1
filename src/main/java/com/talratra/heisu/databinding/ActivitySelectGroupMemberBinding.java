/*
 * Binds the activity_select_group_member layout to six public fields plus the private root.
 * inflate builds the tree and passes its root to bind. bind checks all_tv, et_search, lien_view,
 * member_layout and view_title in that order and stops with a NullPointerException naming the
 * first one missing. main is taken from the root by cast, so it is never looked up.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.ClearEditText;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.MembersLayout;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySelectGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Typed as plain View, so any view with ID lien_view satisfies the lookup regardless of its
   * class.
   */
  @NonNull
  public final View lienView;

  @NonNull
  public final LinearLayout main;

  /**
   * bind only requires the views under member_layout and et_search to be MembersLayout and
   * ClearEditText or subclasses of them; otherwise the assignment from the lookup fails.
   */
  @NonNull
  public final MembersLayout memberLayout;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelectGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTv, @NonNull ClearEditText etSearch, @NonNull View lienView,
      @NonNull LinearLayout main, @NonNull MembersLayout memberLayout,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.etSearch = etSearch;
    this.lienView = lienView;
    this.main = main;
    this.memberLayout = memberLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root, which is what bind expects.
    // attachToParent true then adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lien_view;
      View lienView = ViewBindings.findChildViewById(rootView, id);
      if (lienView == null) {
        break missingId;
      }

      // main and rootView end up as the same LinearLayout. For any other root type the cast throws
      // ClassCastException, after the first three lookups succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.member_layout;
      MembersLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySelectGroupMemberBinding((LinearLayout) rootView, allTv, etSearch,
          lienView, main, memberLayout, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
