/*
 * Gives typed access to the item_service_notice19 layout, whose LinearLayout root contains
 * empty_view and the TextViews target_tv, tips_tv and title_tv. The flow runs inflate, then bind,
 * then the private constructor. bind is the single place where lookups and the missing-view check
 * happen, so a binding is either complete or never created.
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

public final class ItemServiceNotice19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, not TextView, so no text operations are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private ItemServiceNotice19Binding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull TextView targetTv, @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.targetTv = targetTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNotice19Binding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for lists or dialogs that place the root themselves; no parent means no
    // inherited layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNotice19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, is used only to generate layout params here. It is actually joined
    // only by the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_notice19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice19Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each assignment to id comes before its lookup, so after any break, id is exactly the ID that
    // came back null.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view message.
      return new ItemServiceNotice19Binding((LinearLayout) rootView, emptyView, targetTv, tipsTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.talratra.heisu:id/title_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
