/*
 * Wraps the custom_notification layout in an object whose fields point at its children. The layout
 * is a LinearLayout holding an icon ImageView and three TextViews for title, content and time.
 * inflate produces the tree and passes it to bind, which checks the four ids in turn and builds
 * the binding only when all are found. A missing id ends in a NullPointerException carrying its
 * resource name.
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

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView timeTv;

  private CustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationContent, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationTitle, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Adding to parent happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order is notification_content, notification_icon, notification_title, then
    // time_tv. An early exit leaves id on the first absent view, so a tree lacking both the icon
    // and time_tv reports the icon.
    missingId: {
      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new CustomNotificationBinding((LinearLayout) rootView, notificationContent,
          notificationIcon, notificationTitle, timeTv);
    }
    // The message is built only after getResourceName has resolved id. That call itself throws for
    // an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
