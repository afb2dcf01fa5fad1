/*
 * Binds the item_invite_friend_header layout, exposing seven children: four text views and three
 * nested LinearLayouts named today_invite_layout, top_layout and total_invite_layout. Both inflate
 * overloads inflate the layout, optionally add it to a parent and pass it to bind, which can also
 * wrap a root the caller already has. bind looks the seven IDs up one after another in field
 * order; all must resolve before the holder is built, and the first that does not is named in a
 * NullPointerException.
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

public final class ItemInviteFriendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final LinearLayout todayInviteLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalInviteLayout;

  @NonNull
  public final TextView tvInvite;

  private ItemInviteFriendHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todayCount, @NonNull LinearLayout todayInviteLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView totalAmount,
      @NonNull TextView totalCount, @NonNull LinearLayout totalInviteLayout,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.todayCount = todayCount;
    this.todayInviteLayout = todayInviteLayout;
    this.topLayout = topLayout;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
    this.totalInviteLayout = totalInviteLayout;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout params are not resolved
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the addView below is the single place the root joins the
    // parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_invite_friend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.today_count;
      TextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.today_invite_layout;
      // A view with one of these layout IDs that is not a LinearLayout throws ClassCastException
      // at the assignment rather than the missing-view error.
      LinearLayout todayInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayInviteLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_invite_layout;
      LinearLayout totalInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalInviteLayout == null) {
        break missingId;
      }

      // tv_invite is the last check; if only it were absent, the six earlier lookups succeed, this
      // break skips the return and the message names tv_invite.
      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemInviteFriendHeaderBinding((LinearLayout) rootView, todayCount,
          todayInviteLayout, topLayout, totalAmount, totalCount, totalInviteLayout, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
