/*
 * Wraps the item_service_notice17 layout, a LinearLayout root holding empty_view plus the
 * TextViews tips_tv and title_tv, in typed fields. Both inflate overloads end in bind. bind
 * resolves every child once and then either returns a binding whose references never change or
 * throws, naming the first ID it failed to find.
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

public final class ItemServiceNotice17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private ItemServiceNotice17Binding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemServiceNotice17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNotice17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, which is what
    // bind needs. A parent, when given, still supplies layout params. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_service_notice17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNotice17Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The cast assumes the layout root is a LinearLayout and runs only after all three lookups
      // succeed.
      return new ItemServiceNotice17Binding((LinearLayout) rootView, emptyView, tipsTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.talratra.heisu:id/tips_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
