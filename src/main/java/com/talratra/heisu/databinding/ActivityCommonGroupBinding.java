/*
 * Binds a layout whose only required child is a TitleView with ID view_title, under a LinearLayout
 * root exposed both by getRoot and as main. inflate passes the root to bind, which throws a
 * NullPointerException naming view_title when that view is absent.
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

public final class ActivityCommonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivityCommonGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type throws ClassCastException instead
      // of the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityCommonGroupBinding((LinearLayout) rootView, main, viewTitle);
    }
    // There is only one lookup, so id here can only be view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
