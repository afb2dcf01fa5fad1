/*
 * Binds the views of the activity_register_binding_phone layout: a LinearLayout root with two
 * TextViews, two ClearEditText fields and a TitleView. The inflate overloads inflate that layout,
 * optionally add it to a parent, and hand the tree to bind. bind looks up the five children by ID
 * in order and constructs the binding only if all are present. A missing child ends the lookup
 * with a NullPointerException carrying that view's resource name, so a returned binding always
 * holds five non-null view references plus the root.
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

public final class ActivityRegisterBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingLogin;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerCode;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TitleView viewTitle;

  /**
   * The constructor is only reached from bind, after each argument has passed its null check.
   */
  private ActivityRegisterBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindingLogin, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerCode, @NonNull TextView tvGetVerCode,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.bindingLogin = bindingLogin;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.tvGetVerCode = tvGetVerCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment; the resulting root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies layout params; attaching
    // happens through addView below, and when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_register_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBindingPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip straight to the error code after it, with id
    // still set to the ID that was not found.
    missingId: {
      // binding_login is checked first, so if it and a later view are both absent, the error names
      // binding_login.
      id = R.id.binding_login;
      TextView bindingLogin = ViewBindings.findChildViewById(rootView, id);
      if (bindingLogin == null) {
        break missingId;
      }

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

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after the children are found.
      return new ActivityRegisterBindingPhoneBinding((LinearLayout) rootView, bindingLogin, etPhone,
          etVerCode, tvGetVerCode, viewTitle);
    }
    // The numeric ID is turned into its resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
