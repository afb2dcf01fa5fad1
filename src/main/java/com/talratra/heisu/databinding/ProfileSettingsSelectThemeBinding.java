/*
 * Wraps the profile_settings_select_theme layout so callers reach its one LineControllerView as a
 * typed field. inflate creates the tree and passes it to bind, which finds the row by id or throws
 * naming it.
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

public final class ProfileSettingsSelectThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView selectTheme;

  private ProfileSettingsSelectThemeBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView selectTheme) {
    this.rootView = rootView;
    this.selectTheme = selectTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the real attach happens below when asked for,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_settings_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsSelectThemeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to R.id.select_theme, which the
    // code after the block turns into a readable name.
    missingId: {
      id = R.id.select_theme;
      LineControllerView selectTheme = ViewBindings.findChildViewById(rootView, id);
      if (selectTheme == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type makes the cast throw ClassCastException.
      return new ProfileSettingsSelectThemeBinding((LinearLayout) rootView, selectTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
