/*
 * Binds the item_active_filter_friend layout, whose root is a SwipeMenuLayout holding an avatar,
 * several indicator images, name and number text views, and a delete action. bind searches the
 * root for eight ids and reuses the root itself as layoutSwipeMenu instead of searching for it. It
 * constructs the binding only if every lookup succeeds and throws naming the first missing id
 * otherwise. The item and inflate signatures suit use inside a list adapter, where parent is the
 * list and attachToParent is false.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemActiveFilterFriendBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with the SwipeMenuLayout type rather than a plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivVip;

  /**
   * The same object as rootView, since bind assigns the cast root to both; it is a second name for
   * the root, not a separate child.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  private ItemActiveFilterFriendBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDel, @NonNull ImageView ivLiang,
      @NonNull ImageView ivRadio, @NonNull ImageView ivVip,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull TextView tvDelete,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.ivLiang = ivLiang;
    this.ivRadio = ivRadio;
    this.ivVip = ivVip;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.tvDelete = tvDelete;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveFilterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveFilterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. For a list row, parent is
    // normally the list and attachToParent false; when true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_active_filter_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveFilterFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failing view. For
    // example, if only tv_name is missing, seven searches succeed and the message names tv_name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_liang;
      ImageView ivLiang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiang == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root itself is cast. A root that is not a
      // SwipeMenuLayout throws ClassCastException at this line, before tv_delete and the later ids
      // are checked.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutSwipeMenu, so both fields
      // reference one view.
      return new ItemActiveFilterFriendBinding((SwipeMenuLayout) rootView, ivAvatar, ivDel, ivLiang,
          ivRadio, ivVip, layoutSwipeMenu, tvDelete, tvHeiSuNum, tvName);
    }
    // Resource name of whichever id was last assigned, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
