/*
 * Binds the item_scheduled_tip layout to typed fields: a SwipeMenuLayout root holding an
 * ImageView, a LinearLayout, a status Switch and four TextViews. A caller either inflates through
 * one of the inflate methods or passes an existing tree to bind. Both paths end in bind, which
 * throws rather than return a partly filled binding. Fields are final and set once in the
 * constructor.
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

public final class ItemScheduledTipBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final LinearLayout layoutItemLeft;

  /**
   * Refers to the root itself, so this field and getRoot() give the same SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemScheduledTipBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivModify,
      @NonNull LinearLayout layoutItemLeft, @NonNull SwipeMenuLayout layoutSwipeMenu,
      @NonNull Switch switchStatus, @NonNull TextView tvAll, @NonNull TextView tvDel,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivModify = ivModify;
    this.layoutItemLeft = layoutItemLeft;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.switchStatus = switchStatus;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with attachToRoot true would
   * already add the view, and the later addView would then fail because the view has a parent, so
   * attaching is left to addView alone.
   */
  @NonNull
  public static ItemScheduledTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scheduled_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so when a lookup returns null, id names exactly that
   * view. For example, a layout lacking tv_del but having every view checked before it makes the
   * message name tv_del.
   */
  @NonNull
  public static ItemScheduledTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.layout_item_left;
      LinearLayout layoutItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLeft == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById scans only children. It is cast directly
      // and throws ClassCastException if it is not a SwipeMenuLayout.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.switch_status;
      Switch switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScheduledTipBinding((SwipeMenuLayout) rootView, ivModify, layoutItemLeft,
          layoutSwipeMenu, switchStatus, tvAll, tvDel, tvTime, tvTitle);
    }
    // Converts the id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
