/*
 * Binds the dialog_hi_preview tree, whose root is a FrameLayout, to a RecyclerView under
 * rv_buttons and an AutoLinkTextView under tv_title. Both inflate overloads pass the inflated root
 * to bind. bind returns a binding only when both children exist, and otherwise throws with the
 * missing id's name.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;

public final class DialogHiPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AutoLinkTextView tvTitle;

  private DialogHiPreviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvButtons,
      @NonNull AutoLinkTextView tvTitle) {
    this.rootView = rootView;
    this.rvButtons = rvButtons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies LayoutParams. With attachToParent true, addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_hi_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHiPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // rv_buttons is checked before tv_title, so if both are absent the message names rv_buttons.
    missingId: {
      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AutoLinkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast needs rootView to be a FrameLayout, not a LinearLayout, or it throws
      // ClassCastException.
      return new DialogHiPreviewBinding((FrameLayout) rootView, rvButtons, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
