/*
 * Binds the activity_privacy layout to an object holding its LinearLayout root, the find_type text
 * view, three Switch views and a TitleView. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks each id in order and throws a NullPointerException naming the first
 * missing one. The main field and getRoot both return that root.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findType;

  @NonNull
  public final LinearLayout main;

  /**
   * The three switches are only bound here; nothing in this class reads or sets their checked
   * state.
   */
  @NonNull
  public final Switch switchSound;

  @NonNull
  public final Switch switchTyping;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final TitleView viewTitle;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView findType,
      @NonNull LinearLayout main, @NonNull Switch switchSound, @NonNull Switch switchTyping,
      @NonNull Switch switchVibrate, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.findType = findType;
    this.main = main;
    this.switchSound = switchSound;
    this.switchTyping = switchTyping;
    this.switchVibrate = switchVibrate;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params of the parent's type, while false leaves the
    // attaching to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.find_type;
      TextView findType = ViewBindings.findChildViewById(rootView, id);
      if (findType == null) {
        break missingId;
      }

      // The cast comes after find_type is found but before the switch lookups. A root that is not
      // a LinearLayout therefore throws ClassCastException here, while a missing find_type is
      // reported first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.switch_sound;
      Switch switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switch_typing;
      Switch switchTyping = ViewBindings.findChildViewById(rootView, id);
      if (switchTyping == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, findType, main, switchSound,
          switchTyping, switchVibrate, viewTitle);
    }
    // With switch_typing missing, find_type and switch_sound pass, the checks stop there, and the
    // message ends with a name in the form package:id/switch_typing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
