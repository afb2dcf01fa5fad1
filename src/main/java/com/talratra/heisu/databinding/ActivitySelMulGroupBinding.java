/*
 * Binds a layout whose LinearLayout root holds six views found by id: a FrameLayout, a
 * LinearLayout, a RecyclerView, two TextViews and a TitleView. Either inflate overload inflates
 * the layout and passes the root to bind. bind checks each id in order, throws naming the first
 * one that is absent, and otherwise returns an instance from the private constructor. That
 * instance's final fields never change.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySelMulGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the FrameLayout itself is bound; anything the caller later places inside it is not
   * reachable through this object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This class binds the list view but sets no adapter or layout manager on it; the caller must
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelMulGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView rvData, @NonNull TextView tvCount, @NonNull TextView tvNext,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.layoutBottom = layoutBottom;
    this.rvData = rvData;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelMulGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root's XML layout attributes are
    // not turned into LayoutParams and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelMulGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sel_mul_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelMulGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // tvCount and tvNext share the TextView type, so swapping them here would still compile; the
      // argument order must follow the constructor's parameter list.
      return new ActivitySelMulGroupBinding((LinearLayout) rootView, container, layoutBottom, rvData,
          tvCount, tvNext, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With rv_data absent, container and layout_bottom pass, the break leaves R.id.rv_data in id,
    // and the message ends with "id/rv_data".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
