/*
 * Holds typed references into the activity_one_login layout under a LinearLayout root: two
 * ClearEditText fields, two TextViews, a PrivacyView and the title bar. inflate creates the view
 * tree and passes it to bind, which resolves the six children in declaration order. It stops at
 * the first missing one with a NullPointerException carrying its resource name.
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

public final class ActivityOneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under et_phone. The view at that ID must be a ClearEditText, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerCode;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final PrivacyView viewPrivacy;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private; bind, which both inflate overloads end in, is the only caller.
   */
  private ActivityOneLoginBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerCode, @NonNull TextView tvGetVerCode, @NonNull TextView tvNext,
      @NonNull PrivacyView viewPrivacy, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.tvGetVerCode = tvGetVerCode;
    this.tvNext = tvNext;
    this.viewPrivacy = viewPrivacy;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the returned root is always the layout
    // root, never parent.
    View root = inflater.inflate(R.layout.activity_one_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Six lookups run in field order. For example, if tv_next is absent, et_phone, et_ver_code and
    // tv_get_ver_code were found first, and the error names tv_next.
    missingId: {
      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      ClearEditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code;
      TextView tvGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      return new ActivityOneLoginBinding((LinearLayout) rootView, etPhone, etVerCode, tvGetVerCode,
          tvNext, viewPrivacy, viewTitle);
    }
    // Only a lookup that came back null leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
