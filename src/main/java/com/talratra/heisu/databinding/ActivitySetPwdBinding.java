/*
 * Binds the activity_set_pwd layout to an object exposing its LinearLayout root and five required
 * children: two ClearEditText inputs, two TextViews and a TitleView. inflate creates the tree and
 * passes it to bind, which looks up each child by id and throws on the first absent one, so a
 * returned instance never holds a null field.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClearEditText comes from com.common.widget. Because the generic lookup result is assigned to
   * this type, a view with the matching id but another class throws ClassCastException in bind
   * rather than yielding null.
   */
  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCurAccount;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etConfirmPwd, @NonNull ClearEditText etPwd,
      @NonNull TextView tvComplete, @NonNull TextView tvCurAccount,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.tvComplete = tvComplete;
    this.tvCurAccount = tvCurAccount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach step below stays under this method's control; a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from et_confirm_pwd to view_title and stop at the first miss. With both inputs
    // present but tv_complete absent, id is R.id.tv_complete when the throw is reached.
    missingId: {
      id = R.id.et_confirm_pwd;
      ClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_cur_account;
      TextView tvCurAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurAccount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level view must be a LinearLayout.
      return new ActivitySetPwdBinding((LinearLayout) rootView, etConfirmPwd, etPwd, tvComplete,
          tvCurAccount, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
