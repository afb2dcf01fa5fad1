/*
 * Holds typed references into the item_service_notice4 layout. It has a LinearLayout root with
 * content_layout, empty_view, and six TextViews for before count, group name, hsb, now count, time
 * and title. inflate builds the tree and passes the root to bind. bind resolves every child in a
 * fixed order and either returns a fully populated binding or throws a NullPointerException naming
 * the first ID not found. Fields are final and public, so callers read them directly after
 * binding.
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

public final class ItemServiceNotice4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is reported ahead of any other missing view.
   */
  @NonNull
  public final TextView beforeCountTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView hsbTv;

  @NonNull
  public final TextView nowCountTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemServiceNotice4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView beforeCountTv, @NonNull LinearLayout contentLayout,
      @NonNull View emptyView, @NonNull TextView groupName, @NonNull TextView hsbTv,
      @NonNull TextView nowCountTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.beforeCountTv = beforeCountTv;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.groupName = groupName;
    this.hsbTv = hsbTv;
    this.nowCountTv = nowCountTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ItemServiceNotice4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNotice4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root. The optional parent only shapes its
    // layout params until addView, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_service_notice4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Eight IDs are tried from before_count_tv through title_tv. For example, with hsb_tv and
    // time_tv both absent, the break happens at the fifth check, so hsb_tv is named.
    missingId: {
      id = R.id.before_count_tv;
      TextView beforeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeCountTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // A TextView lookup: the view's class must be compatible or the generic lookup's cast fails
      // at this assignment.
      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      id = R.id.now_count_tv;
      TextView nowCountTv = ViewBindings.findChildViewById(rootView, id);
      if (nowCountTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only runs when every lookup succeeded. The root must be a LinearLayout for this cast to
      // pass.
      return new ItemServiceNotice4Binding((LinearLayout) rootView, beforeCountTv, contentLayout,
          emptyView, groupName, hsbTv, nowCountTv, timeTv, titleTv);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.talratra.heisu:id/hsb_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
