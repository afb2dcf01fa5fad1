/*
 * Binds the VIP settings layout, four Switch views and a TitleView under a LinearLayout root.
 * inflate inflates without attaching, optionally adds the result to the parent and passes it to
 * bind. bind looks up the five ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityVipSetBinding implements ViewBinding {
  /**
   * A LinearLayout root, so getRoot returns a LinearLayout and bind requires the inflated root to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four switches are android.widget.Switch; the view under each id must be that class or a
   * subclass.
   */
  @NonNull
  public final Switch rejectBatchSendMsgSwitch;

  @NonNull
  public final Switch switchAdFilter;

  @NonNull
  public final Switch switchHideHs;

  @NonNull
  public final Switch switchHideOnlineTime;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private: instances come only from bind, after all five lookups succeed.
   */
  private ActivityVipSetBinding(@NonNull LinearLayout rootView,
      @NonNull Switch rejectBatchSendMsgSwitch, @NonNull Switch switchAdFilter,
      @NonNull Switch switchHideHs, @NonNull Switch switchHideOnlineTime,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.rejectBatchSendMsgSwitch = rejectBatchSendMsgSwitch;
    this.switchAdFilter = switchAdFilter;
    this.switchHideHs = switchHideHs;
    this.switchHideOnlineTime = switchHideOnlineTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_vip_set, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.reject_batch_send_msg_switch;
      Switch rejectBatchSendMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rejectBatchSendMsgSwitch == null) {
        break missingId;
      }

      id = R.id.switch_ad_filter;
      Switch switchAdFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchAdFilter == null) {
        break missingId;
      }

      id = R.id.switch_hide_hs;
      Switch switchHideHs = ViewBindings.findChildViewById(rootView, id);
      if (switchHideHs == null) {
        break missingId;
      }

      id = R.id.switch_hide_online_time;
      Switch switchHideOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (switchHideOnlineTime == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only here is the root cast, so a root of another type throws ClassCastException after all
      // lookups have passed.
      return new ActivityVipSetBinding((LinearLayout) rootView, rejectBatchSendMsgSwitch,
          switchAdFilter, switchHideHs, switchHideOnlineTime, viewTitle);
    }
    // A missing switch_hide_hs gives a message ending in com.talratra.heisu:id/switch_hide_hs, and
    // switch_hide_online_time and view_title are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
