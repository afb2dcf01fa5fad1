/*
 * Binds the profile_settings_allow_type layout: one LineControllerView child, modify_allow_type,
 * under a LinearLayout root. The inflate overloads build the tree and hand it to bind, which
 * throws a NullPointerException naming the child if the lookup finds nothing.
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

public final class ProfileSettingsAllowTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView modifyAllowType;

  private ProfileSettingsAllowTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView modifyAllowType) {
    this.rootView = rootView;
    this.modifyAllowType = modifyAllowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsAllowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsAllowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root. The addView below attaches
    // only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_settings_allow_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsAllowTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modify_allow_type;
      LineControllerView modifyAllowType = ViewBindings.findChildViewById(rootView, id);
      if (modifyAllowType == null) {
        break missingId;
      }

      return new ProfileSettingsAllowTypeBinding((LinearLayout) rootView, modifyAllowType);
    }
    // Reached only when modify_allow_type was not found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
