/*
 * Binds the fragment_union_manager_group layout, holding an included list section as a nested
 * FragmentListBinding and two invite text views. bind first finds fragment_list and wraps it, then
 * finds the two text views. It builds the binding only when all three are present, and otherwise
 * throws naming the first missing id. The inflate overloads create the tree and route it through
 * bind, so every instance passes the same checks.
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

import com.talratra.heisu.R;

public final class FragmentUnionManagerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list section, created by FragmentListBinding.bind from the
   * view found under fragment_list.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TextView tvInviteFriendGroup;

  @NonNull
  public final TextView tvInviteMyGroup;

  private FragmentUnionManagerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull TextView tvInviteFriendGroup,
      @NonNull TextView tvInviteMyGroup) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.tvInviteFriendGroup = tvInviteFriendGroup;
    this.tvInviteMyGroup = tvInviteMyGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnionManagerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnionManagerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root keeps parent-derived layout params. addView then
    // attaches it, and this requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_union_manager_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnionManagerGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves it pointing at the
    // one that was missing.
    missingId: {
      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested bind runs before the two text-view lookups, so the included section is
      // processed even if a later id turns out to be absent.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.tv_invite_friend_group;
      TextView tvInviteFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendGroup == null) {
        break missingId;
      }

      id = R.id.tv_invite_my_group;
      TextView tvInviteMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMyGroup == null) {
        break missingId;
      }

      // Reached only after all three ids resolved; the cast requires a LinearLayout root.
      return new FragmentUnionManagerGroupBinding((LinearLayout) rootView, binding_fragmentList,
          tvInviteFriendGroup, tvInviteMyGroup);
    }
    // Resource name of the failed id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
