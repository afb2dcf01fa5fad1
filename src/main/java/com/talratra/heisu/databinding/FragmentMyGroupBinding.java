/*
 * Wraps the fragment_my_group layout, which exposes no child views, so the binding holds only its
 * LinearLayout root.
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

public final class FragmentMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGroupBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, and casting null would succeed, so
    // without this test a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; only the cast can fail, with ClassCastException if the root is
    // not a LinearLayout.
    return new FragmentMyGroupBinding((LinearLayout) rootView);
  }
}
