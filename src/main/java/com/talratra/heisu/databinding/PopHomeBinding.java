/*
 * Maps the pop_home layout onto a CardView root and twelve child views: six LinearLayout
 * containers and six TextViews, all exposed as non-null final fields. Callers obtain an instance
 * by inflating the layout or by passing an existing root to bind, and both paths finish in bind.
 * bind resolves the twelve IDs in a fixed order, breaking out on the first absent one so the
 * exception can name it, and only then calls the private constructor.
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

public final class PopHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutAddFriendOrGroup;

  @NonNull
  public final LinearLayout layoutGroupSendFriend;

  @NonNull
  public final LinearLayout layoutOneCreateGroup;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final LinearLayout layoutScheduledGroupSending;

  @NonNull
  public final LinearLayout layoutSendGroupChat;

  @NonNull
  public final TextView tvAddFriendOrGroup;

  @NonNull
  public final TextView tvGroupSendFriend;

  @NonNull
  public final TextView tvOneCreateGroup;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScheduledGroupSending;

  @NonNull
  public final TextView tvSendGroupChat;

  /**
   * All six container parameters are LinearLayout and all six labels are TextView, so nothing but
   * position ties an argument to its field; bind must pass them in exactly this order, since a
   * swap still compiles.
   */
  private PopHomeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutAddFriendOrGroup, @NonNull LinearLayout layoutGroupSendFriend,
      @NonNull LinearLayout layoutOneCreateGroup, @NonNull LinearLayout layoutScan,
      @NonNull LinearLayout layoutScheduledGroupSending,
      @NonNull LinearLayout layoutSendGroupChat, @NonNull TextView tvAddFriendOrGroup,
      @NonNull TextView tvGroupSendFriend, @NonNull TextView tvOneCreateGroup,
      @NonNull TextView tvScan, @NonNull TextView tvScheduledGroupSending,
      @NonNull TextView tvSendGroupChat) {
    this.rootView = rootView;
    this.layoutAddFriendOrGroup = layoutAddFriendOrGroup;
    this.layoutGroupSendFriend = layoutGroupSendFriend;
    this.layoutOneCreateGroup = layoutOneCreateGroup;
    this.layoutScan = layoutScan;
    this.layoutScheduledGroupSending = layoutScheduledGroupSending;
    this.layoutSendGroupChat = layoutSendGroupChat;
    this.tvAddFriendOrGroup = tvAddFriendOrGroup;
    this.tvGroupSendFriend = tvGroupSendFriend;
    this.tvOneCreateGroup = tvOneCreateGroup;
    this.tvScan = tvScan;
    this.tvScheduledGroupSending = tvScheduledGroupSending;
    this.tvSendGroupChat = tvSendGroupChat;
  }

  /**
   * Returns the CardView itself rather than a plain View, so callers can use card-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which yields a root that belongs to no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is the layout's CardView rather than parent, which
    // keeps the later cast in bind valid; attaching happens below and dereferences parent, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The six containers are looked up first, then the six labels; a layout missing both
      // layout_scan and tv_scan reports layout_scan, because its check comes earlier.
      id = R.id.layout_add_friend_or_group;
      LinearLayout layoutAddFriendOrGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendOrGroup == null) {
        break missingId;
      }

      id = R.id.layout_group_send_friend;
      LinearLayout layoutGroupSendFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupSendFriend == null) {
        break missingId;
      }

      id = R.id.layout_one_create_group;
      LinearLayout layoutOneCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneCreateGroup == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.layout_scheduled_group_sending;
      LinearLayout layoutScheduledGroupSending = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledGroupSending == null) {
        break missingId;
      }

      id = R.id.layout_send_group_chat;
      LinearLayout layoutSendGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendGroupChat == null) {
        break missingId;
      }

      // From here on the lookups are the TextViews; each must exist and be a TextView, or the
      // assignment fails.
      id = R.id.tv_add_friend_or_group;
      TextView tvAddFriendOrGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendOrGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_send_friend;
      TextView tvGroupSendFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSendFriend == null) {
        break missingId;
      }

      id = R.id.tv_one_create_group;
      TextView tvOneCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_group_sending;
      TextView tvScheduledGroupSending = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledGroupSending == null) {
        break missingId;
      }

      id = R.id.tv_send_group_chat;
      TextView tvSendGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGroupChat == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast assumes the layout's top element
      // is a CardView and throws ClassCastException otherwise.
      return new PopHomeBinding((CardView) rootView, layoutAddFriendOrGroup, layoutGroupSendFriend,
          layoutOneCreateGroup, layoutScan, layoutScheduledGroupSending, layoutSendGroupChat,
          tvAddFriendOrGroup, tvGroupSendFriend, tvOneCreateGroup, tvScan, tvScheduledGroupSending,
          tvSendGroupChat);
    }
    // id still holds whichever lookup broke out of the block, so the resource name is that of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
