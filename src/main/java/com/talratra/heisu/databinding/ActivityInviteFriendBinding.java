/*
 * Binds the activity_invite_friend layout: a RelativeLayout root holding an included list layout
 * and a TitleView. inflate builds the tree and passes the root to bind. bind finds the included
 * view and wraps it in its own FragmentListBinding, then finds the title, throwing a
 * NullPointerException naming the first id it cannot find.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, not a view; its views are reached through this
   * object's fields.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TitleView viewTitle;

  private ActivityInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_list;
      // Fetched as a plain View because it is only handed to FragmentListBinding.bind.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested bind runs before view_title is checked, and anything it throws leaves this
      // method directly rather than through the message below.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityInviteFriendBinding((RelativeLayout) rootView, binding_fragmentList,
          viewTitle);
    }
    // The message ends in id/fragment_list or id/view_title, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
