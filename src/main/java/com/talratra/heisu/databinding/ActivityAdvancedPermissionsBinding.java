/*
 * Gathers the views of the activity_advanced_permissions layout, whose root must be a
 * LinearLayout, into one object of typed, non-null references. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required id under the root in a fixed order
 * and calls the private constructor only after every lookup has succeeded. If an id is absent,
 * bind throws a NullPointerException naming the first missing id, so a finished binding never
 * holds a null view. All fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

/**
 * Each public field holds the view whose id it mirrors; the root itself is kept private and
 * reached through getRoot.
 */
public final class ActivityAdvancedPermissionsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as main; bind casts it to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under auto_start_layout; the layout must declare a RelativeLayout or a subclass there,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout autoStartLayout;

  @NonNull
  public final RelativeLayout backgroundShowBtn;

  /**
   * Found under battery_btn; as with every field, its declared type is checked only by the cast
   * that happens when bind assigns the lookup result.
   */
  @NonNull
  public final TextView batteryBtn;

  @NonNull
  public final RelativeLayout batteryLayout;

  /**
   * labelTv1 to labelTv6 come from ids label_tv1 to label_tv6, which are looked up in that numeric
   * order.
   */
  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  @NonNull
  public final TextView labelTv4;

  @NonNull
  public final TextView labelTv5;

  @NonNull
  public final TextView labelTv6;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final RelativeLayout lockShowBtn;

  /**
   * Not a child found by id but the root itself, cast once more, so main and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noticeBtn;

  @NonNull
  public final TextView suspensionBtn;

  /**
   * Widget from the app's own package, found under view_title; it is the last id bind checks.
   */
  @NonNull
  public final TitleView viewTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAdvancedPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoStartLayout, @NonNull RelativeLayout backgroundShowBtn,
      @NonNull TextView batteryBtn, @NonNull RelativeLayout batteryLayout,
      @NonNull TextView labelTv1, @NonNull TextView labelTv2, @NonNull TextView labelTv3,
      @NonNull TextView labelTv4, @NonNull TextView labelTv5, @NonNull TextView labelTv6,
      @NonNull RelativeLayout lockLayout, @NonNull RelativeLayout lockShowBtn,
      @NonNull LinearLayout main, @NonNull TextView noticeBtn, @NonNull TextView suspensionBtn,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.autoStartLayout = autoStartLayout;
    this.backgroundShowBtn = backgroundShowBtn;
    this.batteryBtn = batteryBtn;
    this.batteryLayout = batteryLayout;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.labelTv4 = labelTv4;
    this.labelTv5 = labelTv5;
    this.labelTv6 = labelTv6;
    this.lockLayout = lockLayout;
    this.lockShowBtn = lockShowBtn;
    this.main = main;
    this.noticeBtn = noticeBtn;
    this.suspensionBtn = suspensionBtn;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root on each call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, while still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_advanced_permissions, parent, false);
    // Attaching only after inflation means attachToParent true needs a non-null parent, because
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree gets the same checks here as a tree inflated elsewhere and passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedPermissionsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in id-name order, so when several ids are missing, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.auto_start_layout;
      // The generic lookup result is cast to the assigned type on this line, so a view of another
      // class fails here and not later.
      RelativeLayout autoStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoStartLayout == null) {
        break missingId;
      }

      id = R.id.background_show_btn;
      RelativeLayout backgroundShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShowBtn == null) {
        break missingId;
      }

      id = R.id.battery_btn;
      TextView batteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryBtn == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      RelativeLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.label_tv1;
      TextView labelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv1 == null) {
        break missingId;
      }

      id = R.id.label_tv2;
      TextView labelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv2 == null) {
        break missingId;
      }

      id = R.id.label_tv3;
      TextView labelTv3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv3 == null) {
        break missingId;
      }

      id = R.id.label_tv4;
      TextView labelTv4 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv4 == null) {
        break missingId;
      }

      id = R.id.label_tv5;
      TextView labelTv5 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv5 == null) {
        break missingId;
      }

      id = R.id.label_tv6;
      TextView labelTv6 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv6 == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lock_show_btn;
      RelativeLayout lockShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockShowBtn == null) {
        break missingId;
      }

      // The root is cast at this point, so a root that is not a LinearLayout throws a
      // ClassCastException only after the twelve lookups above have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.notice_btn;
      TextView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.suspension_btn;
      TextView suspensionBtn = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBtn == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; rootView is cast a second time, to
      // the same object as main.
      return new ActivityAdvancedPermissionsBinding((LinearLayout) rootView, autoStartLayout,
          backgroundShowBtn, batteryBtn, batteryLayout, labelTv1, labelTv2, labelTv3, labelTv4,
          labelTv5, labelTv6, lockLayout, lockShowBtn, main, noticeBtn, suspensionBtn, viewTitle);
    }
    // id still holds the value set just before the failed lookup, so the name is that of the
    // missing view; if battery_btn were absent, its full resource name would be used.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix joined to that name, and throwing here means no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
