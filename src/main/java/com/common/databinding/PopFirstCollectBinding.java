/*
 * Binds pop_first_collect, a LinearLayout with a single required text view, colseTv. With only one
 * child to find, bind checks it directly without the labelled block. It throws at once when that
 * view is missing.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopFirstCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colseTv;

  private PopFirstCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView colseTv) {
    this.rootView = rootView;
    this.colseTv = colseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFirstCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFirstCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root with parent's layout params. The root is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_first_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFirstCollectBinding bind(@NonNull View rootView) {
    int id = R.id.colse_tv;
    TextView colseTv = ViewBindings.findChildViewById(rootView, id);
    if (colseTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new PopFirstCollectBinding((LinearLayout) rootView, colseTv);
  }
}
