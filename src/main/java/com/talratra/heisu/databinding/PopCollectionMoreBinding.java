/*
 * Binds the pop_collection_more layout, whose root is a RelativeLayout rather than a LinearLayout,
 * and exposes two LinearLayout items and a View. inflate hands the inflated root to bind, which
 * checks copy_item, forward_ll and line_view in that order. It builds the binding only if all
 * three exist, and otherwise throws with the first missing id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class PopCollectionMoreBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get the concrete type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copyItem;

  @NonNull
  public final LinearLayout forwardLl;

  @NonNull
  public final View lineView;

  private PopCollectionMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copyItem, @NonNull LinearLayout forwardLl, @NonNull View lineView) {
    this.rootView = rootView;
    this.copyItem = copyItem;
    this.forwardLl = forwardLl;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root with addView only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_collection_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectionMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.copy_item;
      LinearLayout copyItem = ViewBindings.findChildViewById(rootView, id);
      if (copyItem == null) {
        break missingId;
      }

      id = R.id.forward_ll;
      LinearLayout forwardLl = ViewBindings.findChildViewById(rootView, id);
      if (forwardLl == null) {
        break missingId;
      }

      // If copy_item and forward_ll resolve but line_view does not, id holds R.id.line_view at the
      // break, and that name is reported.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new PopCollectionMoreBinding((RelativeLayout) rootView, copyItem, forwardLl, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
