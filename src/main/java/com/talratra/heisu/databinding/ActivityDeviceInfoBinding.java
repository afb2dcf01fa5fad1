/*
 * Wraps the activity_device_info layout so callers get typed references to three text views, a
 * title bar and the LinearLayout root without repeated lookups. Both inflate overloads end in
 * bind, which resolves each required child by id in a fixed order, casts the root, and either
 * builds the holder or throws naming the first absent id. Instances are immutable once built, so
 * the references stay tied to the tree they came from.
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
import com.talratra.heisu.widget.TitleView;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceTypeTv;

  @NonNull
  public final TextView lastTimeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView titleView;

  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceNameTv,
      @NonNull TextView deviceTypeTv, @NonNull TextView lastTimeTv, @NonNull LinearLayout main,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.deviceTypeTv = deviceTypeTv;
    this.lastTimeTv = lastTimeTv;
    this.main = main;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to read layout params, and addView does the attaching
    // afterwards. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      TextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.last_time_tv;
      TextView lastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeTv == null) {
        break missingId;
      }

      // main is the same object as getRoot(). If the layout root is not a LinearLayout, this cast
      // throws ClassCastException before title_view is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityDeviceInfoBinding((LinearLayout) rootView, deviceNameTv, deviceTypeTv,
          lastTimeTv, main, titleView);
    }
    // id still holds the lookup that failed. For example, if device_name_tv and device_type_tv are
    // found but last_time_tv is not, id is R.id.last_time_tv, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
