/*
 * Turns the activity_set layout into an object that holds direct references to its LinearLayout
 * root and ten required child views: eight LinearLayout rows, one plain View and a TitleView.
 * Callers can pass a LayoutInflater to inflate, which builds the view tree and hands it to bind.
 * They can also call bind on a tree they already have. bind finds every view by id and either
 * returns a fully filled binding or throws, so no field of a returned instance is null. All fields
 * are final and are set once by the private constructor, which only bind calls.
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
import com.talratra.heisu.widget.TitleView;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutAdvancedPermissions;

  @NonNull
  public final LinearLayout layoutAutoReply;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutSecure;

  @NonNull
  public final LinearLayout layoutSwitchAccount;

  @NonNull
  public final View replyLineview;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAccount,
      @NonNull LinearLayout layoutAdvancedPermissions, @NonNull LinearLayout layoutAutoReply,
      @NonNull LinearLayout layoutGeneral, @NonNull LinearLayout layoutLogout,
      @NonNull LinearLayout layoutPrivacy, @NonNull LinearLayout layoutSecure,
      @NonNull LinearLayout layoutSwitchAccount, @NonNull View replyLineview,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.layoutAccount = layoutAccount;
    this.layoutAdvancedPermissions = layoutAdvancedPermissions;
    this.layoutAutoReply = layoutAutoReply;
    this.layoutGeneral = layoutGeneral;
    this.layoutLogout = layoutLogout;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSecure = layoutSecure;
    this.layoutSwitchAccount = layoutSwitchAccount;
    this.replyLineview = replyLineview;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and its XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply layout params. Attachment happens below and needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first
    // missing view. If layout_account is found but layout_advanced_permissions is not, id holds
    // R.id.layout_advanced_permissions at the throw. Only that first miss is reported.
    missingId: {
      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_advanced_permissions;
      LinearLayout layoutAdvancedPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvancedPermissions == null) {
        break missingId;
      }

      id = R.id.layout_auto_reply;
      LinearLayout layoutAutoReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoReply == null) {
        break missingId;
      }

      id = R.id.layout_general;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_secure;
      LinearLayout layoutSecure = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecure == null) {
        break missingId;
      }

      id = R.id.layout_switch_account;
      LinearLayout layoutSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchAccount == null) {
        break missingId;
      }

      id = R.id.reply_lineview;
      View replyLineview = ViewBindings.findChildViewById(rootView, id);
      if (replyLineview == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child has been found.
      return new ActivitySetBinding((LinearLayout) rootView, layoutAccount,
          layoutAdvancedPermissions, layoutAutoReply, layoutGeneral, layoutLogout, layoutPrivacy,
          layoutSecure, layoutSwitchAccount, replyLineview, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
