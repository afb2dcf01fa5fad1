/*
 * Holds direct references to the views of the item_group_send layout, whose root is a
 * SwipeMenuLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * seven child views by id, stops at the first one missing and throws, and otherwise builds the
 * binding. One field, layoutSwipeMenu, is not looked up at all: it is the root itself, so it and
 * getRoot always return the same object.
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

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemGroupSendBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to SwipeMenuLayout; layoutSwipeMenu holds this same reference.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  /**
   * Same object as rootView, set from the root in bind rather than by an id lookup.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  private ItemGroupSendBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout itemLeft,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull TextView tvCount, @NonNull TextView tvDel,
      @NonNull TextView tvFriend, @NonNull TextView tvGroup, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards with addView, so bind always gets the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The stored id names the first view whose lookup returned null; later lookups are skipped and
    // only that one is reported.
    missingId: {
      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, so no id check can fail for this field;
      // the cast throws ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGroupSendBinding((SwipeMenuLayout) rootView, itemLeft, layoutSwipeMenu,
          tvCount, tvDel, tvFriend, tvGroup, tvPeopleCount, tvSend, tvTime);
    }
    // The message carries the full resource name of the first missing id, such as
    // "<package>:id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
