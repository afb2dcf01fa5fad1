/*
 * Wraps the view tree of the activity_forget_pwd layout: inflate builds the tree, then bind finds
 * the two ClearEditText inputs, the two TextViews and the TitleView by id and hands them to the
 * private constructor. Every field is final and set once, so each keeps pointing at the view found
 * during bind, and getRoot() returns the LinearLayout to show.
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
import com.talratra.heisu.widget.TitleView;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerCode;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TitleView viewTitle;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerCode, @NonNull TextView tvGetVerCode, @NonNull TextView tvNext,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.tvGetVerCode = tvGetVerCode;
    this.tvNext = tvNext;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while the addView below
    // does the attaching; attachToParent = true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // e.g. with et_phone present and et_ver_code absent, id ends as R.id.et_ver_code.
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

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etPhone, etVerCode, tvGetVerCode,
          tvNext, viewTitle);
    }
    // Turns the int id into a readable name such as package:id/et_ver_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
