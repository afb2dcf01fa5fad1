/*
 * Holds typed references into the activity_device_manage layout: an image, a name label, a title
 * bar, the LinearLayout root, and a nested binding for an included list section. The inflate
 * overloads hand the new tree to bind, which resolves each child by id in a fixed order and throws
 * on the first one absent. The nested section is exposed as its own binding object rather than as
 * a plain view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIv, @NonNull TextView deviceName,
      @NonNull FragmentListBinding fragmentList, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.deviceIv = deviceIv;
    this.deviceName = deviceName;
    this.fragmentList = fragmentList;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params. If attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.fragment_list;
      // This is typed as a plain View because only its presence is checked here.
      // FragmentListBinding.bind then receives it, and the resulting binding, not the raw view, is
      // stored.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      // Same object as getRoot(). The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityDeviceManageBinding((LinearLayout) rootView, deviceIv, deviceName,
          binding_fragmentList, main, viewTitle);
    }
    // id names whichever lookup broke out. For example, a missing view_title is reported as
    // view_title even though every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
