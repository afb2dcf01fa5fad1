/*
 * Wraps the account-cancelling layout, rooted at a FrameLayout, with typed fields for its three
 * text views. Both inflate methods build the view tree and end in bind, which can also take a root
 * inflated elsewhere; bind resolves each child by id and throws on the first one absent. getRoot
 * and the main field hold the same object.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ActivityAccountCancellingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView tipsTv;

  /**
   * Private, so every instance comes out of bind after all lookups succeed.
   */
  private ActivityAccountCancellingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView loginBtn, @NonNull FrameLayout main,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.loginBtn = loginBtn;
    this.main = main;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout parameters without the inflater
    // attaching it, so the view returned here is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_account_cancelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is of another type.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityAccountCancellingBinding((FrameLayout) rootView, cancelBtn, loginBtn,
          main, tipsTv);
    }
    // id still holds the last id tried, so if login_btn is absent, the message carries the
    // resource name of login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
