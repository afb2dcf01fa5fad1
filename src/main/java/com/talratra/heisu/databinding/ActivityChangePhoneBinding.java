/*
 * Maps the activity_change_phone layout to its root LinearLayout and eight descendants found by
 * id: two code-button TextViews, four ClearEditText inputs, a completion TextView and a TitleView.
 * inflate builds the tree and passes it to bind, which resolves the ids in the order
 * get_code_btn1, get_code_btn2, new_code, new_phone, old_code, old_phone, tv_complete, view_title.
 * bind builds the binding only when every id resolves; otherwise it throws naming the first id
 * that failed.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getCodeBtn1;

  @NonNull
  public final TextView getCodeBtn2;

  /**
   * The root view itself, exposed under a second name next to getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ClearEditText newCode;

  @NonNull
  public final ClearEditText newPhone;

  @NonNull
  public final ClearEditText oldCode;

  @NonNull
  public final ClearEditText oldPhone;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Reached only from bind, after all eight lookups have succeeded; the fields are final and keep
   * these exact references.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView getCodeBtn1,
      @NonNull TextView getCodeBtn2, @NonNull LinearLayout main, @NonNull ClearEditText newCode,
      @NonNull ClearEditText newPhone, @NonNull ClearEditText oldCode,
      @NonNull ClearEditText oldPhone, @NonNull TextView tvComplete,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.getCodeBtn1 = getCodeBtn1;
    this.getCodeBtn2 = getCodeBtn2;
    this.main = main;
    this.newCode = newCode;
    this.newPhone = newPhone;
    this.oldCode = oldCode;
    this.oldPhone = oldPhone;
    this.tvComplete = tvComplete;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added explicitly, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.get_code_btn1;
      TextView getCodeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn1 == null) {
        break missingId;
      }

      id = R.id.get_code_btn2;
      TextView getCodeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn2 == null) {
        break missingId;
      }

      // Taken directly from the root instead of searched for, so a root that is not a LinearLayout
      // throws ClassCastException here, before the new_code lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.new_code;
      ClearEditText newCode = ViewBindings.findChildViewById(rootView, id);
      if (newCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      ClearEditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.old_code;
      ClearEditText oldCode = ViewBindings.findChildViewById(rootView, id);
      if (oldCode == null) {
        break missingId;
      }

      id = R.id.old_phone;
      ClearEditText oldPhone = ViewBindings.findChildViewById(rootView, id);
      if (oldPhone == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and main parameters.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, getCodeBtn1, getCodeBtn2,
          main, newCode, newPhone, oldCode, oldPhone, tvComplete, viewTitle);
    }
    // The lookup order decides the report. For example, if old_code and tv_complete are both
    // missing, the loop stops at old_code, so the message ends in id/old_code and tv_complete is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
