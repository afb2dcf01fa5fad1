/*
 * Binds the item_service_notice1 layout, a LinearLayout root holding eight required descendants.
 * These are two LinearLayouts, content_layout and item_view, plus empty_view and five TextViews.
 * Either inflate path creates the tree and passes its root to bind. bind looks up each ID in a
 * fixed order and stops at the first miss, then reports it through a NullPointerException. On
 * success it returns a holder whose final fields, together with getRoot, give callers the same
 * view instances for the binding's lifetime.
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

public final class ItemServiceNotice1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout type is enforced where bind assigns the lookup result. If the view with this
   * ID has another class, a ClassCastException results rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView groupName;

  /**
   * Also LinearLayout-typed. Its lookup is by the item_view ID and does not match the root itself,
   * so the layout must nest a separate view with that ID.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unionName;

  private ItemServiceNotice1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View emptyView, @NonNull TextView groupName,
      @NonNull LinearLayout itemView, @NonNull TextView remarkTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView unionName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.groupName = groupName;
    this.itemView = itemView;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unionName = unionName;
  }

  /**
   * Returns the root passed to the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNotice1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. A caller that later adds the root to a container
    // supplies layout params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView yields the same tree as attaching directly,
    // but it lets inflate return the root view that bind requires. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_service_notice1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Eight lookups run in declaration order, content_layout first and union_name last. If, say,
    // both group_name and time_tv are absent, group_name is reported because the break happens at
    // the third check.
    missingId: {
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

      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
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

      id = R.id.union_name;
      TextView unionName = ViewBindings.findChildViewById(rootView, id);
      if (unionName == null) {
        break missingId;
      }

      // Each argument here is known to be non-null. Only the root cast remains, and it needs the
      // inflated root to be a LinearLayout.
      return new ItemServiceNotice1Binding((LinearLayout) rootView, contentLayout, emptyView,
          groupName, itemView, remarkTv, timeTv, titleTv, unionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.talratra.heisu:id/union_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
