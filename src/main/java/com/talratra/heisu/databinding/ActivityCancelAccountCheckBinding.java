/*
 * Maps the activity_cancel_account_check layout to its root LinearLayout and three descendants
 * found by id. inflate builds the tree and hands it to bind, which checks the ids in order
 * (cancel_btn, pinInputView, tips_tv) and throws naming the first one it cannot find.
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
import com.talratra.heisu.widget.NumberInputView;

public final class ActivityCancelAccountCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout main;

  /**
   * This is the only id here written in camelCase, R.id.pinInputView, so the lookup in bind must
   * match that exact spelling in the layout.
   */
  @NonNull
  public final NumberInputView pinInputView;

  @NonNull
  public final TextView tipsTv;

  private ActivityCancelAccountCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout main, @NonNull NumberInputView pinInputView,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.main = main;
    this.pinInputView = pinInputView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_account_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // main is the root itself, cast without a lookup, and it is the same reference passed as
      // rootView below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pinInputView;
      NumberInputView pinInputView = ViewBindings.findChildViewById(rootView, id);
      if (pinInputView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityCancelAccountCheckBinding((LinearLayout) rootView, cancelBtn, main,
          pinInputView, tipsTv);
    }
    // For example, if only tips_tv is missing, both earlier lookups succeed and the message ends
    // in id/tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
