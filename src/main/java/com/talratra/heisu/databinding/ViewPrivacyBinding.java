/*
 * Binds view_privacy, a LinearLayout root holding a CheckBox and two TextViews, as typed fields.
 * inflate builds the tree unattached, adds it to the parent only when attachToParent is true, and
 * calls bind. bind looks up agreement_tv, checkbox and policy_tv in that order; if checkbox is
 * missing, id holds R.id.checkbox, policy_tv is never searched, and the exception names checkbox.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ViewPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView policyTv;

  private ViewPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull CheckBox checkbox, @NonNull TextView policyTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.checkbox = checkbox;
    this.policyTv = policyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root below and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top element throws ClassCastException
      // here.
      return new ViewPrivacyBinding((LinearLayout) rootView, agreementTv, checkbox, policyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
