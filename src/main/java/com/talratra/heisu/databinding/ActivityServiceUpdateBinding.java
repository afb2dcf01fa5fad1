/*
 * Binds the activity_service_update layout, which needs no child lookups. bind only checks the
 * passed view and casts it, and the inflate overloads inflate the layout and hand it to bind.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talratra.heisu.R;

public final class ActivityServiceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  private ActivityServiceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceUpdateBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView, so a null would otherwise be stored as
    // the root. This check rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and the root are the same LinearLayout. A root of another type throws
    // ClassCastException.
    LinearLayout main = (LinearLayout) rootView;

    return new ActivityServiceUpdateBinding((LinearLayout) rootView, main);
  }
}
