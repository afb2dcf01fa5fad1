/*
 * Holds direct references to the views of the item_group_send_time layout, whose root is a
 * SwipeMenuLayout. The inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up ten child views by id in a fixed order, throws a NullPointerException naming
 * the first missing one, and otherwise passes them with the root to the private constructor.
 * Unlike the send layout's binding, this one keeps the swipe root only as rootView, reached
 * through getRoot.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemGroupSendTimeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeMenuLayout; it is not a looked-up child, so getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final TextView receiveTv;

  /**
   * An android.widget.Switch; bind's lookup must return that exact type for the assignment to
   * succeed.
   */
  @NonNull
  public final Switch switchBlack;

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
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller. Several parameters share the TextView type, so the
   * argument order in bind must match this list or views are silently swapped.
   */
  private ItemGroupSendTimeBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout itemLeft,
      @NonNull ImageView ivModify, @NonNull TextView receiveTv, @NonNull Switch switchBlack,
      @NonNull TextView tvCount, @NonNull TextView tvDel, @NonNull TextView tvFriend,
      @NonNull TextView tvGroup, @NonNull TextView tvPeopleCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.ivModify = ivModify;
    this.receiveTv = receiveTv;
    this.switchBlack = switchBlack;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, so bind always receives the
    // layout's root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_group_send_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendTimeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The id is stored before each lookup so a null result leaves the block with that view's id;
    // with item_left and iv_modify present but receive_tv missing, id names receive_tv and the
    // seven later lookups are skipped.
    missingId: {
      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.receive_tv;
      TextView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.switch_black;
      // The lookup's result type follows this variable, so a view with this id that is not a
      // Switch fails here with ClassCastException rather than the missing-view error.
      Switch switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a SwipeMenuLayout.
      return new ItemGroupSendTimeBinding((SwipeMenuLayout) rootView, itemLeft, ivModify,
          receiveTv, switchBlack, tvCount, tvDel, tvFriend, tvGroup, tvPeopleCount, tvTime);
    }
    // Turns the stored id into its package:type/entry name, so the message names the first missing
    // view, such as "<package>:id/receive_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
