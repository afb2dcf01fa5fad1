/*
 * Holds typed references to the views of the item_service_notice6 layout for one inflated row.
 * inflate builds the tree and delegates to bind. bind finds five children by ID and either returns
 * a complete instance or throws naming the first absent ID, so a returned binding never has a null
 * field.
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

public final class ItemServiceNotice6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView titleTv;

  private ItemServiceNotice6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View emptyView, @NonNull TextView endTimeTv,
      @NonNull TextView resultTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.endTimeTv = endTimeTv;
    this.resultTv = resultTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNotice6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params from the XML are dropped and the
    // caller must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNotice6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then calls addView itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_notice6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order content_layout, empty_view, end_time_tv, result_tv, title_tv.
    // For example, if only result_tv is absent, the first three succeed, id becomes result_tv, and
    // the break skips title_tv and the constructor.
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

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemServiceNotice6Binding((LinearLayout) rootView, contentLayout, emptyView,
          endTimeTv, resultTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
