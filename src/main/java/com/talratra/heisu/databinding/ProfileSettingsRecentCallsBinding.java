/*
 * Binds the profile_settings_recent_calls layout, exposing its single LineControllerView child
 * show_recent_calls under a LinearLayout root. Every instance is built through bind, which both
 * inflate paths call, so the field is non-null on any instance.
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
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public final class ProfileSettingsRecentCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView showRecentCalls;

  private ProfileSettingsRecentCallsBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView showRecentCalls) {
    this.rootView = rootView;
    this.showRecentCalls = showRecentCalls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsRecentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsRecentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the new root, while attach stays false so
    // that the root itself is returned. attachToParent true without a parent fails on addView.
    View root = inflater.inflate(R.layout.profile_settings_recent_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsRecentCallsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so a break leaves it naming show_recent_calls for the message
      // below.
      id = R.id.show_recent_calls;
      LineControllerView showRecentCalls = ViewBindings.findChildViewById(rootView, id);
      if (showRecentCalls == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ProfileSettingsRecentCallsBinding((LinearLayout) rootView, showRecentCalls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
