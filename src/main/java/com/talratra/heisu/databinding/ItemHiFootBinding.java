/*
 * Wraps the inflated item_hi_foot layout in a ViewBinding whose only reference is its LinearLayout
 * root; both inflate overloads end in bind, which null-checks and casts that root.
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

public final class ItemHiFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHiFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiFootBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; attaching happens separately
    // below, and attachToParent true with a null parent fails at addView.
    android.view.View root = inflater.inflate(R.layout.item_hi_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiFootBinding bind(@NonNull android.view.View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemHiFootBinding((LinearLayout) rootView);
  }
}
