/*
 * Inflates activity_modify_pwd, or binds an already inflated tree, and exposes three ClearEditText
 * fields, a TextView and a TitleView under a LinearLayout root. inflate always hands the root to
 * bind. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * missing one, so a returned binding never holds a null view.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText from the com.common.widget package, so the view under new_pwd1 must be
   * that class; the same holds for newPwd2 and oldPwd.
   */
  @NonNull
  public final ClearEditText newPwd1;

  @NonNull
  public final ClearEditText newPwd2;

  @NonNull
  public final ClearEditText oldPwd;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TitleView viewTitle;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText newPwd1, @NonNull ClearEditText newPwd2,
      @NonNull ClearEditText oldPwd, @NonNull TextView tvComplete, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.newPwd1 = newPwd1;
    this.newPwd2 = newPwd2;
    this.oldPwd = oldPwd;
    this.tvComplete = tvComplete;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this layout's root is what comes back. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is new_pwd1, new_pwd2, old_pwd, tv_complete, view_title, which decides which id is
    // reported. For example, if old_pwd and view_title are both absent, the block is left at
    // old_pwd with id equal to R.id.old_pwd, and tv_complete is never looked up.
    missingId: {
      id = R.id.new_pwd1;
      ClearEditText newPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (newPwd1 == null) {
        break missingId;
      }

      id = R.id.new_pwd2;
      ClearEditText newPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (newPwd2 == null) {
        break missingId;
      }

      id = R.id.old_pwd;
      ClearEditText oldPwd = ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other view.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, newPwd1, newPwd2, oldPwd,
          tvComplete, viewTitle);
    }
    // Resolves the id left when the block was exited to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
