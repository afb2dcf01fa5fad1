/*
 * Wraps the account-login layout, rooted at a LinearLayout, with typed fields for a phone input, a
 * password input, four image views, a text view, a privacy view and a title view. Either inflate
 * method builds the tree and ends in bind, which also accepts a root inflated elsewhere. bind
 * resolves the nine children in field order and stops at the first absent one, reporting it by
 * resource name. No field repeats the root here, so it is reached only through getRoot.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.ClearEditText;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.PrivacyView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView lookPwdIv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final PrivacyView viewPrivacy;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so an instance exists only once bind has found all nine views.
   */
  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivDy,
      @NonNull ImageView ivPhone, @NonNull ImageView ivQq, @NonNull ImageView lookPwdIv,
      @NonNull TextView tvLogin, @NonNull PrivacyView viewPrivacy,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivDy = ivDy;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.lookPwdIv = lookPwdIv;
    this.tvLogin = tvLogin;
    this.viewPrivacy = viewPrivacy;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but false for attaching, so root is
    // always the layout's own root view; attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.et_phone;
      // findChildViewById is generic, so the declared type here decides the cast: a view with this
      // id that is not a ClearEditText throws ClassCastException at this line instead of reaching
      // the missing-view error.
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      ImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.look_pwd_iv;
      ImageView lookPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (lookPwdIv == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      PrivacyView viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups; a root that is not a LinearLayout
      // fails here.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, etPhone, etPwd, ivDy, ivPhone,
          ivQq, lookPwdIv, tvLogin, viewPrivacy, viewTitle);
    }
    // id holds the last id assigned, which is the one that was null; if iv_qq is missing, the ids
    // before it were found and the message names iv_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
