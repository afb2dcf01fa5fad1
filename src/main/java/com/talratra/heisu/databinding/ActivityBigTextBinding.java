/*
 * Binds the activity_big_text layout, a LinearLayout root with a content text view and a title
 * view, using the same inflate-then-bind path as the other layout bindings. bind checks tv_content
 * first and view_title second, and throws a NullPointerException with the first missing name.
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

public final class ActivityBigTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TitleView viewTitle;

  private ActivityBigTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for reporting: if both views are absent, the message names tv_content,
      // because the block is left before view_title is tried.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a LinearLayout but has both
      // children fails with ClassCastException, not the missing-ID error.
      return new ActivityBigTextBinding((LinearLayout) rootView, tvContent, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
