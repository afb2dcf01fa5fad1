/*
 * Gives typed access to the pop_msg_more layout: a RelativeLayout root with three LinearLayout
 * rows. Inflation funnels into bind, which looks up cancel_top_ll, copy_ll and forward_ll in that
 * order. The binding is built only when all three are found, so callers can use the public fields
 * without null checks.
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

public final class PopMsgMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelTopLl;

  @NonNull
  public final LinearLayout copyLl;

  @NonNull
  public final LinearLayout forwardLl;

  private PopMsgMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancelTopLl,
      @NonNull LinearLayout copyLl, @NonNull LinearLayout forwardLl) {
    this.rootView = rootView;
    this.cancelTopLl = cancelTopLl;
    this.copyLl = copyLl;
    this.forwardLl = forwardLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the addView below does, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_msg_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgMoreBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    missingId: {
      id = R.id.cancel_top_ll;
      LinearLayout cancelTopLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelTopLl == null) {
        break missingId;
      }

      id = R.id.copy_ll;
      LinearLayout copyLl = ViewBindings.findChildViewById(rootView, id);
      if (copyLl == null) {
        break missingId;
      }

      // Reaching this lookup means the first two succeeded; if forward_ll alone is missing, the
      // thrown message names forward_ll.
      id = R.id.forward_ll;
      LinearLayout forwardLl = ViewBindings.findChildViewById(rootView, id);
      if (forwardLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new PopMsgMoreBinding((RelativeLayout) rootView, cancelTopLl, copyLl, forwardLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
