/*
 * Inflates activity_list, or binds one that is already inflated, and exposes a TextView, a
 * TitleView, the root LinearLayout and a nested FragmentListBinding built from an included view.
 * bind walks the ids in a fixed order and throws a NullPointerException naming the first one
 * missing. The nested binding is created inside bind from the view found under fragment_list, so
 * it shares the same tree as this binding.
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
import com.talratra.heisu.widget.TitleView;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackMember;

  @NonNull
  public final FragmentListBinding fragmentList;

  /**
   * The root LinearLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TitleView viewTitle;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull TextView addBlackMember,
      @NonNull FragmentListBinding fragmentList, @NonNull LinearLayout layoutRoot,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.addBlackMember = addBlackMember;
    this.fragmentList = fragmentList;
    this.layoutRoot = layoutRoot;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root view is returned; attaching to a non-null parent
    // happens by hand when requested.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_black_member;
      TextView addBlackMember = ViewBindings.findChildViewById(rootView, id);
      if (addBlackMember == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; FragmentListBinding.bind then
      // builds the nested binding from it before the remaining lookups run.
      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      // No lookup is done for the root: the view passed in is reused, so this entry can never be
      // the reported missing id, but the cast fails if that view is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Checked last, so if both fragment_list and view_title are absent, the exception names
      // fragment_list.
      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityListBinding((LinearLayout) rootView, addBlackMember, binding_fragmentList,
          layoutRoot, viewTitle);
    }
    // Maps the id left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
