/*
 * Binds item_task_sign, a LinearLayout row with two text views and a mask view. Construction goes
 * inflate, then bind, then the private constructor. bind checks gold_tv, mask_view and status_tv
 * in that order and throws a NullPointerException naming the first one missing. Fields are final,
 * so a binding always refers to the views it was created with.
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

public final class ItemTaskSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goldTv;

  /**
   * Declared as View, so mask_view may be any view class in the layout; only its presence is
   * required.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView statusTv;

  private ItemTaskSignBinding(@NonNull LinearLayout rootView, @NonNull TextView goldTv,
      @NonNull View maskView, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.goldTv = goldTv;
    this.maskView = maskView;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout raises ClassCastException
      // after every lookup succeeded.
      return new ItemTaskSignBinding((LinearLayout) rootView, goldTv, maskView, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
