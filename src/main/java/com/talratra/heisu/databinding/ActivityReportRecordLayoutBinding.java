/*
 * Binds the activity_report_record_layout layout: a LinearLayout root containing a TitleView and
 * an included list layout, which is exposed as a FragmentListBinding. inflate creates the tree and
 * passes it to bind, and callers with an existing view can call bind directly. bind finds the
 * include by ID and wraps it with FragmentListBinding.bind, then finds view_title. If either ID is
 * absent it throws a NullPointerException naming that ID, so both fields of a returned instance
 * are non-null.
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

public final class ActivityReportRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TitleView viewTitle;

  private ActivityReportRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the parent only supplies layout params; the view is attached by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_list;
      // Fetched as a plain View because the include's own binding class decides how its content is
      // typed.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // This runs before the view_title lookup, so the nested binding exists before the title is
      // checked.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityReportRecordLayoutBinding((LinearLayout) rootView, binding_fragmentList,
          viewTitle);
    }
    // id still holds the ID whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
