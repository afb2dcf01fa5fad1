/*
 * Binds the fragment_union_manager_forbid layout: an add_member text view plus an included list
 * section. The list section is exposed as its own FragmentListBinding rather than as a raw view.
 * bind finds both ids on the root and wraps the second with FragmentListBinding.bind before
 * constructing. A missing id ends in an exception that names it.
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

public final class FragmentUnionManagerForbidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMember;

  /**
   * A nested binding over the included list section; its views are reached through this object's
   * own fields.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  private FragmentUnionManagerForbidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMember, @NonNull FragmentListBinding fragmentList) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.fragmentList = fragmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnionManagerForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnionManagerForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_union_manager_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnionManagerForbidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.add_member;
      TextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.fragment_list;
      // Looked up as plain View because it is only handed to FragmentListBinding.bind, which
      // resolves the views inside it.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      // Built only after both lookups succeed and the nested binding exists; the root must be a
      // LinearLayout.
      return new FragmentUnionManagerForbidBinding((LinearLayout) rootView, addMember,
          binding_fragmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
