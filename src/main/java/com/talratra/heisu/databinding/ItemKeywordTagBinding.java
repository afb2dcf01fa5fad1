/*
 * Binds item_keyword_tag, whose root is a single TextView, so bind does no child lookup. It checks
 * for null and then exposes that one view both as the root and as tvKeyword.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talratra.heisu.R;

public final class ItemKeywordTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeyword;

  private ItemKeywordTagBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keyword_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordTagBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass through both casts unchanged, and the binding
    // would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvKeyword and getRoot() return the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvKeyword = (TextView) rootView;

    return new ItemKeywordTagBinding((TextView) rootView, tvKeyword);
  }
}
