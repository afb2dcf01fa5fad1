/*
 * Wraps the account-settings layout, rooted at a LinearLayout, with seventeen typed fields:
 * sixteen children found by id, plus main, which is the root itself. Either inflate method builds
 * the tree and passes it to bind, and bind can also be given a root inflated elsewhere. bind looks
 * the children up one by one, leaves a labeled block at the first that is absent and throws with
 * that view's resource name. When all are present, it hands them, in the same order, to the
 * private constructor.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAccountSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers can use the views
   * without further lookups or checks.
   */
  @NonNull
  public final LinearLayout bindingQqLayout;

  @NonNull
  public final LinearLayout bindingWxLayout;

  @NonNull
  public final RelativeLayout changePassRl;

  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final TextView hsTv;

  /**
   * Same object as rootView and getRoot, only exposed as a field.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView qqBindingTv;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final LinearLayout realNameLayout;

  @NonNull
  public final TextView realNameStatusTv;

  @NonNull
  public final ImageView realRightIv;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final TextView wxBindingTv;

  /**
   * Private, so instances come only from bind, with every view already checked.
   */
  private ActivityAccountSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindingQqLayout, @NonNull LinearLayout bindingWxLayout,
      @NonNull RelativeLayout changePassRl, @NonNull LinearLayout copyBtn,
      @NonNull ImageView copyIv, @NonNull TextView deleteAccountTv, @NonNull TextView hsTv,
      @NonNull LinearLayout main, @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv,
      @NonNull TextView qqBindingTv, @NonNull RelativeLayout qqLayout,
      @NonNull LinearLayout realNameLayout, @NonNull TextView realNameStatusTv,
      @NonNull ImageView realRightIv, @NonNull TitleView viewTitle,
      @NonNull TextView wxBindingTv) {
    this.rootView = rootView;
    this.bindingQqLayout = bindingQqLayout;
    this.bindingWxLayout = bindingWxLayout;
    this.changePassRl = changePassRl;
    this.copyBtn = copyBtn;
    this.copyIv = copyIv;
    this.deleteAccountTv = deleteAccountTv;
    this.hsTv = hsTv;
    this.main = main;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.qqBindingTv = qqBindingTv;
    this.qqLayout = qqLayout;
    this.realNameLayout = realNameLayout;
    this.realNameStatusTv = realNameStatusTv;
    this.realRightIv = realRightIv;
    this.viewTitle = viewTitle;
    this.wxBindingTv = wxBindingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false keeps the inflater from attaching, so root
    // is the layout root whatever is passed; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // Lookups run in the same order as the fields, which matters only for the error: if both
    // copy_iv and phone_tv are absent, copy_iv is checked first and becomes the reported id, and
    // phone_tv is never reached.
    missingId: {
      id = R.id.binding_qq_layout;
      // The declared local type fixes the cast from the generic lookup, so a view with this id
      // that is not a LinearLayout throws ClassCastException here rather than the missing-view
      // error.
      LinearLayout bindingQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingQqLayout == null) {
        break missingId;
      }

      id = R.id.binding_wx_layout;
      LinearLayout bindingWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingWxLayout == null) {
        break missingId;
      }

      id = R.id.change_pass_rl;
      RelativeLayout changePassRl = ViewBindings.findChildViewById(rootView, id);
      if (changePassRl == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      LinearLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.delete_account_tv;
      TextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTv == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      // main is taken from the root rather than looked up, so id is left at hs_tv and this step
      // cannot break out of the block; a root of another type throws ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qq_binding_tv;
      TextView qqBindingTv = ViewBindings.findChildViewById(rootView, id);
      if (qqBindingTv == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      RelativeLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.real_name_layout;
      LinearLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.real_name_status_tv;
      TextView realNameStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameStatusTv == null) {
        break missingId;
      }

      id = R.id.real_right_iv;
      ImageView realRightIv = ViewBindings.findChildViewById(rootView, id);
      if (realRightIv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.wx_binding_tv;
      TextView wxBindingTv = ViewBindings.findChildViewById(rootView, id);
      if (wxBindingTv == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping, say, phoneTv and qqBindingTv
      // would still compile but bind each field to the other view.
      return new ActivityAccountSetBinding((LinearLayout) rootView, bindingQqLayout,
          bindingWxLayout, changePassRl, copyBtn, copyIv, deleteAccountTv, hsTv, main, phoneLayout,
          phoneTv, qqBindingTv, qqLayout, realNameLayout, realNameStatusTv, realRightIv, viewTitle,
          wxBindingTv);
    }
    // id is whatever was assigned last before the break, so the message names the view that was
    // null, as a package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
