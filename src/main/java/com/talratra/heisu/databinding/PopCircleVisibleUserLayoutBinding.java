/*
 * Binds the pop_circle_visible_user_layout layout, exposing two TextViews and a RecyclerView under
 * a LinearLayout root. inflate creates the view tree and defers to bind. bind resolves title_tv,
 * update_visible_tv and user_listview in that order and returns an instance only when all three
 * exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopCircleVisibleUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateVisibleTv;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager, so those come
   * from the layout or the caller.
   */
  @NonNull
  public final RecyclerView userListview;

  private PopCircleVisibleUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTv, @NonNull TextView updateVisibleTv,
      @NonNull RecyclerView userListview) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.updateVisibleTv = updateVisibleTv;
    this.userListview = userListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCircleVisibleUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCircleVisibleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_circle_visible_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCircleVisibleUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_visible_tv;
      TextView updateVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateVisibleTv == null) {
        break missingId;
      }

      id = R.id.user_listview;
      // findChildViewById is generic and the RecyclerView type is inferred from the assignment, so
      // a view with this id of another class fails with ClassCastException rather than with the
      // missing-view error.
      RecyclerView userListview = ViewBindings.findChildViewById(rootView, id);
      if (userListview == null) {
        break missingId;
      }

      return new PopCircleVisibleUserLayoutBinding((LinearLayout) rootView, titleTv,
          updateVisibleTv, userListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
