/*
 * Wraps the activity_report layout: a LinearLayout root with a TitleView, a TextView and an
 * included list layout, which is exposed as its own FragmentListBinding. The inflate methods
 * create the tree and pass it to bind, which finds each child by ID. The included layout is found
 * as a plain View and converted with FragmentListBinding.bind before the other lookups run. The
 * first missing view stops bind with a NullPointerException naming its ID, so the returned
 * binding's fields are never null.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding for the included layout rather than a single view, so its
   * children are reached through this field's own fields.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TextView tvComplaintNotice;

  @NonNull
  public final TitleView viewTitle;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull TextView tvComplaintNotice,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.tvComplaintNotice = tvComplaintNotice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only supplies layout params, and
    // addView below attaches it when requested, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_list;
      // The include's root is fetched as a plain View because its concrete type belongs to the
      // included layout; only its presence is checked here.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found, so its work happens before
      // tv_complaint_notice and view_title are checked.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.tv_complaint_notice;
      TextView tvComplaintNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintNotice == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, and any other type throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, binding_fragmentList,
          tvComplaintNotice, viewTitle);
    }
    // The failing ID left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
