/*
 * Provides typed access to the expandable_text_layout tree: a LinearLayout root holding an
 * AutoLinkTextView under tv_content and a TextView under tv_toggle. inflate and bind share one
 * path. bind does the id lookups and refuses to build the binding if either view is absent.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;

public final class ExpandableTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinkTextView tvContent;

  @NonNull
  public final TextView tvToggle;

  private ExpandableTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinkTextView tvContent, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's LayoutParams. Attaching is done by hand below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.expandable_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // tv_content is looked up first, and id keeps whichever lookup returned null. A tree missing
    // only tv_toggle therefore reports tv_toggle.
    missingId: {
      id = R.id.tv_content;
      AutoLinkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // The cast throws if rootView is not a LinearLayout.
      return new ExpandableTextLayoutBinding((LinearLayout) rootView, tvContent, tvToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
