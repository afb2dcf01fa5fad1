/*
 * Gives typed access to the activity_edit_report layout: a text input, an icon, an evidence row
 * with its count label, a confirm label, a title bar and the LinearLayout root. Callers either
 * inflate through one of the inflate overloads or wrap an existing tree with bind. Both paths end
 * in bind, which checks six ids in order and stops at the first one that is absent.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityEditReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutChatEvidence;

  @NonNull
  public final TextView tvChatEvidenceCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView viewTitle;

  private ActivityEditReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutChatEvidence,
      @NonNull TextView tvChatEvidenceCount, @NonNull TextView tvConfirm,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivIcon = ivIcon;
    this.layoutChatEvidence = layoutChatEvidence;
    this.tvChatEvidenceCount = tvChatEvidenceCount;
    this.tvConfirm = tvConfirm;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is done by addView. This lets
    // the same path work whether or not attachToParent is set. A true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_chat_evidence;
      // If the view with this id is not a LinearLayout, the assignment fails with
      // ClassCastException instead of breaking out. Only a truly absent view reaches the error
      // message below.
      LinearLayout layoutChatEvidence = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatEvidence == null) {
        break missingId;
      }

      id = R.id.tv_chat_evidence_count;
      TextView tvChatEvidenceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEvidenceCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast assumes the layout root
      // is a LinearLayout.
      return new ActivityEditReportBinding((LinearLayout) rootView, etContent, ivIcon,
          layoutChatEvidence, tvChatEvidenceCount, tvConfirm, viewTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing tv_confirm is
    // reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
