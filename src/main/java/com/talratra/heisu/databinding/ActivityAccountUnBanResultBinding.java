/*
 * Holds one inflated activity_account_un_ban_result view tree, exposing its LinearLayout root and
 * the go_login TextView. inflate builds the tree and calls bind, which requires go_login to be
 * present and the root to be a LinearLayout before it constructs the instance.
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

public final class ActivityAccountUnBanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final LinearLayout main;

  private ActivityAccountUnBanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goLogin, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.goLogin = goLogin;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnBanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnBanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps layout params from the parent
    // while attaching only on request.
    View root = inflater.inflate(R.layout.activity_account_un_ban_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnBanResultBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.go_login;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      // main and rootView end up as the same object, since the root is the layout itself.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAccountUnBanResultBinding((LinearLayout) rootView, goLogin, main);
    }
    // Only go_login is looked up, so a missing-view exception here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
