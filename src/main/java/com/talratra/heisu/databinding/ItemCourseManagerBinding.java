/*
 * Binds one row of the item_course_manager layout, whose root is a SwipeMenuLayout, to seven typed
 * fields. inflate creates the row and hands it to bind, which finds each required descendant by id
 * and throws with the id's name when one is missing. The root appears twice: as the private
 * rootView returned by getRoot, and as the public layoutSwipeMenu field, and both are the same
 * object.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemCourseManagerBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivModify;

  /**
   * Same object as rootView. It is filled from a cast of the root, not from a lookup.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseManagerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout itemLeft, @NonNull ImageView ivModify,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull TextView timeTv,
      @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.ivModify = ivModify;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.timeTv = timeTv;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row itself. Attaching afterwards with addView,
    // when asked, keeps the returned view the row rather than the parent.
    View root = inflater.inflate(R.layout.item_course_manager, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SwipeMenuLayout, since it is cast to one twice. Any other root type fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemCourseManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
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

      // The swipe menu is the root, which the child lookup does not search, so it is taken by
      // cast. id is not updated here, and no null check is needed.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing the cast root both as rootView and as layoutSwipeMenu makes getRoot() return the
      // very object held in layoutSwipeMenu.
      return new ItemCourseManagerBinding((SwipeMenuLayout) rootView, itemLeft, ivModify,
          layoutSwipeMenu, timeTv, tvCount, tvDelete, tvTitle);
    }
    // id is the first of item_left, iv_modify, time_tv, tv_count, tv_delete and tv_title that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
