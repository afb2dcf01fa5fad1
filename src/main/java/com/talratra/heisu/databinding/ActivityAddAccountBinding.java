/*
 * Holds one inflated activity_add_account view tree: the LinearLayout root plus two ClearEditText
 * fields, a TextView, a PrivacyView and a TitleView. inflate creates the tree and delegates to
 * bind. bind checks the five ids in declaration order and throws on the first that is absent, so a
 * returned instance always has every field set.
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

import com.common.widget.ClearEditText;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.PrivacyView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final PrivacyView viewPrivacy;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etPwd, @NonNull TextView tvLogin,
      @NonNull PrivacyView viewPrivacy, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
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
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it; addView then adds it only when asked.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_phone;
      // findChildViewById is generic, so a view whose id matches but whose class is not
      // ClearEditText fails at this assignment with ClassCastException, not with the missing-view
      // message.
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      // The root is cast without a lookup; this layout exposes no main field, so the root is
      // reached only through getRoot.
      return new ActivityAddAccountBinding((LinearLayout) rootView, etPhone, etPwd, tvLogin,
          viewPrivacy, viewTitle);
    }
    // id still holds the failing lookup; if et_pwd is absent, for example, et_phone passes and the
    // message names et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
