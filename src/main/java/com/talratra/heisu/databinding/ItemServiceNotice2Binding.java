/*
 * Maps the item_service_notice2 layout onto typed fields. It has a LinearLayout root with
 * content_layout and reason_layout as LinearLayouts, one empty_view, and six TextViews for group,
 * reason, result, time, title and union. Both inflate overloads produce a root and delegate to
 * bind. bind is the only caller of the private constructor, so every instance has all nine
 * children resolved. The first absent ID in lookup order becomes the NullPointerException message.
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

public final class ItemServiceNotice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView groupName;

  /**
   * Resolved as a LinearLayout at bind time. Its class in the layout must match or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unionName;

  /**
   * Private, so an instance can come only from bind, after each argument has been checked for
   * null.
   */
  private ItemServiceNotice2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View emptyView, @NonNull TextView groupName,
      @NonNull LinearLayout reasonLayout, @NonNull TextView reasonTv, @NonNull TextView resultTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView unionName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.groupName = groupName;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.resultTv = resultTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unionName = unionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemServiceNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the inflated root itself. Returning the parent
    // would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.item_service_notice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The nine IDs are tried from content_layout through union_name. Any failure skips the
    // constructor and falls through to the resource-name lookup below.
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

      // reason_layout is looked up and stored independently of reason_tv. The binding needs both
      // present no matter how the layout nests them.
      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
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

      // Only reached when all nine lookups succeed. The root is cast to LinearLayout, so the
      // layout's top-level element must be one.
      return new ItemServiceNotice2Binding((LinearLayout) rootView, contentLayout, emptyView,
          groupName, reasonLayout, reasonTv, resultTv, timeTv, titleTv, unionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.talratra.heisu:id/reason_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
