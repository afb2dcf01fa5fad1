/*
 * Binds the pop_contact layout, whose root is a CardView, exposing four LinearLayout rows and two
 * TextViews. The inflate overloads produce the view tree and call bind, which resolves all six ids
 * in a fixed order. The binding exists only if every lookup succeeds; otherwise a
 * NullPointerException carries the resource name of the first missing id. Rows and TextViews are
 * bound as independent fields, and no relation between them is enforced here.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopContactBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot gives callers the card directly, and bind fails with
   * ClassCastException on any other root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutAddFriendOrGroup;

  @NonNull
  public final LinearLayout layoutCleanFriendsOrGroups;

  @NonNull
  public final LinearLayout layoutCreateUnion;

  @NonNull
  public final LinearLayout layoutFriendActivityLevel;

  @NonNull
  public final TextView tvAddFriendOrGroup;

  @NonNull
  public final TextView tvCreateUnion;

  /**
   * Private; bind checks all six views before calling it, so no field is ever null.
   */
  private PopContactBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutAddFriendOrGroup,
      @NonNull LinearLayout layoutCleanFriendsOrGroups, @NonNull LinearLayout layoutCreateUnion,
      @NonNull LinearLayout layoutFriendActivityLevel, @NonNull TextView tvAddFriendOrGroup,
      @NonNull TextView tvCreateUnion) {
    this.rootView = rootView;
    this.layoutAddFriendOrGroup = layoutAddFriendOrGroup;
    this.layoutCleanFriendsOrGroups = layoutCleanFriendsOrGroups;
    this.layoutCreateUnion = layoutCreateUnion;
    this.layoutFriendActivityLevel = layoutFriendActivityLevel;
    this.tvAddFriendOrGroup = tvAddFriendOrGroup;
    this.tvCreateUnion = tvCreateUnion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes are not turned into layout parameters;
    // pass a parent to the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that when asked, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in sequence; if, say, layout_create_union and tv_create_union were both
      // missing, id would be R.id.layout_create_union at the break, since that lookup comes first.
      id = R.id.layout_add_friend_or_group;
      LinearLayout layoutAddFriendOrGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendOrGroup == null) {
        break missingId;
      }

      id = R.id.layout_clean_friends_or_groups;
      LinearLayout layoutCleanFriendsOrGroups = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanFriendsOrGroups == null) {
        break missingId;
      }

      id = R.id.layout_create_union;
      LinearLayout layoutCreateUnion = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateUnion == null) {
        break missingId;
      }

      id = R.id.layout_friend_activity_level;
      LinearLayout layoutFriendActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendActivityLevel == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_or_group;
      TextView tvAddFriendOrGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendOrGroup == null) {
        break missingId;
      }

      id = R.id.tv_create_union;
      TextView tvCreateUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUnion == null) {
        break missingId;
      }

      return new PopContactBinding((CardView) rootView, layoutAddFriendOrGroup,
          layoutCleanFriendsOrGroups, layoutCreateUnion, layoutFriendActivityLevel,
          tvAddFriendOrGroup, tvCreateUnion);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
