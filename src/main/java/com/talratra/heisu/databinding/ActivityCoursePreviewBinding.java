/*
 * Binds the activity_course_preview layout to typed view fields: the root LinearLayout, the
 * binding of an included list layout and the title view. Both inflate overloads build the tree and
 * pass it to bind. bind finds each required child by id, so a missing view fails when the binding
 * is built rather than at first use.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityCoursePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivityCoursePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then attaches
    // by hand below; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_course_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePreviewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run in order, and the first null breaks out of the block and skips the rest; a full
    // pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding,
      // which checks that layout's required children in turn and can itself throw.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      // main is the root itself, cast rather than looked up, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityCoursePreviewBinding((LinearLayout) rootView, binding_fragmentList, main,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
