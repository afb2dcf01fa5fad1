/*
 * Binds the item_people_hs_num_tab layout: a LinearLayout root, exposed as both getRoot and
 * layoutRoot, with one TextView child. inflate builds the view tree and passes its root to bind.
 * bind checks that single child and either returns the holder or throws.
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

public final class ItemPeopleHsNumTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  private ItemPeopleHsNumTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleHsNumTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleHsNumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_people_hs_num_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleHsNumTabBinding bind(@NonNull View rootView) {
    // layoutRoot is the root itself, cast rather than looked up. A root of another type throws
    // ClassCastException before tv_name is checked.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // With only one view to find, bind reports the missing id directly instead of using a labelled
    // block to collect it.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      // Converts the id to its resource name, so the message names tv_name rather than showing a
      // bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and layoutRoot receive the same reference.
    return new ItemPeopleHsNumTabBinding((LinearLayout) rootView, layoutRoot, tvName);
  }
}
