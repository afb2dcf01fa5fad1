/*
 * Binds the activity_batch_notice layout: a LinearLayout root holding a title view, a tv_create
 * text view and an included fragment_list block that gets its own FragmentListBinding. inflate
 * hands the root to bind, which resolves the three IDs in order and throws a NullPointerException
 * naming the first one not found.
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

public final class ActivityBatchNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the included block's children
   * through fragmentList's own fields.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TitleView viewTitle;

  private ActivityBatchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull TextView tvCreate,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.tvCreate = tvCreate;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_list;
      // Looked up as a plain View because it serves only as the root handed to
      // FragmentListBinding.bind in the next step.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested bind runs before tv_create and view_title are looked up. Any failure inside it
      // therefore surfaces before those two IDs are checked.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityBatchNoticeBinding((LinearLayout) rootView, binding_fragmentList, tvCreate,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
