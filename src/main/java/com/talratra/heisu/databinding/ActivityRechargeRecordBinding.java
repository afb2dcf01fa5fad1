/*
 * Holds typed references to the views of the activity_recharge_record layout: the root
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TitleView. Both inflate methods end in
 * bind, and a caller with an existing view tree can call bind directly. bind looks up each child
 * by ID in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing ID, so a returned binding never holds a
 * null field.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind casts rootView instead of searching for a
   * child, so main and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recordLv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TitleView titleTv;

  private ActivityRechargeRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recordLv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.main = main;
    this.recordLv = recordLv;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach forced to false so that a non-null parent still supplies
    // layout params, and it is then added by hand below; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it naming the
    // missing view for the error below.
    missingId: {
      // The root must itself be a LinearLayout; any other root type fails here with
      // ClassCastException before any child lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.record_lv;
      RecyclerView recordLv = ViewBindings.findChildViewById(rootView, id);
      if (recordLv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityRechargeRecordBinding((LinearLayout) rootView, main, recordLv,
          swipeLayout, titleTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as
    // the ID written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
