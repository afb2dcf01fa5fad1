/*
 * Binds pop_account_error, whose root is a RelativeLayout, to typed fields for its real-name
 * button container and logout image. Callers inflate through either overload or bind an existing
 * view. bind requires both children and throws NullPointerException naming the first one absent.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopAccountErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goRealNameBtn;

  @NonNull
  public final ImageView logoutBtn;

  private PopAccountErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goRealNameBtn, @NonNull ImageView logoutBtn) {
    this.rootView = rootView;
    this.goRealNameBtn = goRealNameBtn;
    this.logoutBtn = logoutBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params while returning the
    // root itself. The explicit addView below attaches it only on request and then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.pop_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAccountErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_real_name_btn;
      LinearLayout goRealNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (goRealNameBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      ImageView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new PopAccountErrorBinding((RelativeLayout) rootView, goRealNameBtn, logoutBtn);
    }
    // Reached only through break, with id set to whichever of go_real_name_btn or logout_btn was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
