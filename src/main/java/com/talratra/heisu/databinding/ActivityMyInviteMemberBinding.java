/*
 * Holds typed references into the activity_my_invite_member layout. Both inflate overloads create
 * the view tree and pass it to bind, which finds each required child, stops at the first missing
 * one and builds the holder. The fragment_list child is wrapped in its own FragmentListBinding.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityMyInviteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reaches the views inside the included fragment_list child.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  /**
   * The root view itself, cast in bind rather than looked up by ID.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivityMyInviteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately below, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_my_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityMyInviteMemberBinding((LinearLayout) rootView, binding_fragmentList, main,
          viewTitle);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
