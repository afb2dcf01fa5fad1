/*
 * Binds the views of the activity_register_success layout: two ImageViews, two TextViews and a
 * TitleView inside a LinearLayout root, which is also exposed as the field main. inflate builds
 * the tree from the layout, optionally adds it to a parent, and passes it to bind. bind checks
 * each child by ID in a fixed order and throws a NullPointerException with the resource name of
 * the first missing one. Only when all five are found does it return an instance, so no public
 * field is ever null.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyBtn;

  /**
   * Refers to the root view itself, not to a child; it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TitleView viewTitle;

  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyBtn, @NonNull LinearLayout main, @NonNull TextView numberTv,
      @NonNull ImageView qrcodeIv, @NonNull TextView startBtn, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.main = main;
    this.numberTv = numberTv;
    this.qrcodeIv = qrcodeIv;
    this.startBtn = startBtn;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attach stays false here;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the current lookup, so a break leaves it set to the view that was
    // missing.
    missingId: {
      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Because this line follows the copy_btn check, a
      // missing copy_btn is reported before any cast problem with the root.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields point to the
      // same LinearLayout.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, copyBtn, main, numberTv,
          qrcodeIv, startBtn, viewTitle);
    }
    // The numeric ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
