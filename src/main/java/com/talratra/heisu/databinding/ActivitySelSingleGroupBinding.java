/*
 * Binds the activity_sel_single_group layout. inflate builds the tree and passes its root to bind,
 * which finds container, tv_confirm and view_title below the root and stores them with the root in
 * the private constructor. bind fails with a NullPointerException naming the first ID it cannot
 * find, so a returned binding holds all three views.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySelSingleGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a FrameLayout, so the view with ID container must be of that class or a subclass for
   * the assignment to succeed.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelSingleGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvConfirm, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvConfirm = tvConfirm;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelSingleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelSingleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the inflater can make layout params, while attaching happens on the next
    // lines. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sel_single_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelSingleGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout throws
      // ClassCastException only after all three children were found.
      return new ActivitySelSingleGroupBinding((LinearLayout) rootView, container, tvConfirm,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
