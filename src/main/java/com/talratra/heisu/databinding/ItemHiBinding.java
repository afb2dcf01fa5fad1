/*
 * Binds item_hi, whose root is a SwipeMenuLayout, to typed fields. inflate passes the tree to
 * bind, which looks up eight child IDs in order and throws with the name of the first missing ID.
 * The root itself fills layoutSwipeMenu without a lookup, so that field and getRoot return the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemHiBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout itemLeft;

  /**
   * Same instance as rootView, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final RecyclerView rvButtons;

  /**
   * Platform android.widget.Switch. The layout must declare that type or a subclass under
   * switch_open, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchOpen;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView typeIv;

  private ItemHiBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView editIv,
      @NonNull LinearLayout itemLeft, @NonNull SwipeMenuLayout layoutSwipeMenu,
      @NonNull View lineView, @NonNull LinearLayout linkLayout, @NonNull RecyclerView rvButtons,
      @NonNull Switch switchOpen, @NonNull TextView tvDel, @NonNull TextView tvTitle,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.editIv = editIv;
    this.itemLeft = itemLeft;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.lineView = lineView;
    this.linkLayout = linkLayout;
    this.rvButtons = rvButtons;
    this.switchOpen = switchOpen;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates using the parent for layout params only. Attachment follows only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      // Taken from the root itself by cast instead of a lookup, so no ID check can fail here and
      // id is left unchanged. A root that is not a SwipeMenuLayout throws ClassCastException at
      // this line, before the remaining lookups run.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.link_layout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      // The RecyclerView is only located here. Its adapter and layout manager must be set by the
      // caller before it shows items.
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.switch_open;
      Switch switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutSwipeMenu, matching the
      // assignment made before the lookups.
      return new ItemHiBinding((SwipeMenuLayout) rootView, editIv, itemLeft, layoutSwipeMenu,
          lineView, linkLayout, rvButtons, switchOpen, tvDel, tvTitle, typeIv);
    }
    // id holds the last ID assigned before the break, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
