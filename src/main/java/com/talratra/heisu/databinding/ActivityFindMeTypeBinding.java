/*
 * Binds the activity_find_me_type layout, giving typed access to its two Switch views and its
 * title view. Either inflate overload builds the tree and passes it to bind. bind checks each
 * required id in order and only then constructs the binding. The root, a LinearLayout, is held as
 * both rootView and main.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityFindMeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * switchHs and switchPhone are typed as Switch, so the views under switch_hs and switch_phone
   * must be Switch instances or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchHs;

  @NonNull
  public final Switch switchPhone;

  @NonNull
  public final TitleView viewTitle;

  private ActivityFindMeTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull Switch switchHs, @NonNull Switch switchPhone, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.main = main;
    this.switchHs = switchHs;
    this.switchPhone = switchPhone;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_me_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMeTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // Unlike the id lookups, this cast runs first, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.switch_hs;
      Switch switchHs = ViewBindings.findChildViewById(rootView, id);
      if (switchHs == null) {
        break missingId;
      }

      id = R.id.switch_phone;
      Switch switchPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPhone == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityFindMeTypeBinding((LinearLayout) rootView, main, switchHs, switchPhone,
          viewTitle);
    }
    // id names the first lookup that came back null, such as R.id.switch_phone when switch_hs was
    // found but switch_phone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
