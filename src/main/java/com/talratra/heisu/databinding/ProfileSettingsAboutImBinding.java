/*
 * Binds the profile_settings_about_im layout, whose only required child is a LineControllerView
 * inside a LinearLayout root. inflate produces the tree, and bind checks that child before
 * building the binding.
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

public final class ProfileSettingsAboutImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView aboutIm;

  private ProfileSettingsAboutImBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView aboutIm) {
    this.rootView = rootView;
    this.aboutIm = aboutIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsAboutImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsAboutImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_settings_about_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsAboutImBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns the binding or breaks with id holding
    // about_im, the only id that can be reported.
    missingId: {
      id = R.id.about_im;
      LineControllerView aboutIm = ViewBindings.findChildViewById(rootView, id);
      if (aboutIm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ProfileSettingsAboutImBinding((LinearLayout) rootView, aboutIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
