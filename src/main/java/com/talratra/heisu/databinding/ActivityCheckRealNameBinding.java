/*
 * Binds a form screen with two EditText inputs, a submit text, a tips text and a TitleView under a
 * LinearLayout root, and also exposes the root a second time as main. The inflate overloads create
 * the tree from one layout resource and pass it to bind. bind finds each required child in a fixed
 * order, throwing a NullPointerException named after the first missing id. Only when all are found
 * does it construct the instance, so every public field is non-null.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityCheckRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idcardEt;

  /**
   * The same object as rootView, assigned in bind without a lookup, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleView viewTitle;

  private ActivityCheckRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText idcardEt,
      @NonNull LinearLayout main, @NonNull EditText nameEt, @NonNull TextView submitBtn,
      @NonNull TextView tipsTv, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.idcardEt = idcardEt;
    this.main = main;
    this.nameEt = nameEt;
    this.submitBtn = submitBtn;
    this.tipsTv = tipsTv;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself. addView attaches it only when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_check_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRealNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.idcard_et;
      EditText idcardEt = ViewBindings.findChildViewById(rootView, id);
      if (idcardEt == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for among children. This cast throws
      // ClassCastException if the root is not a LinearLayout, before name_et is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityCheckRealNameBinding((LinearLayout) rootView, idcardEt, main, nameEt,
          submitBtn, tipsTv, viewTitle);
    }
    // If idcard_et and name_et are found but submit_btn is not, id is R.id.submit_btn here, and
    // the message ends in its package:id/submit_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
