/*
 * Binds activity_underage_pass: a LinearLayout root with a NumberInputView for the PIN and four
 * TextViews, used as buttons, tips and title. inflate hands its root to bind. bind casts the root
 * first and then checks five ids in order, throwing on the first that is not found. The private
 * constructor stores everything, with main being the root again.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.NumberInputView;

public final class ActivityUnderagePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final NumberInputView pinInputView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private ActivityUnderagePassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView openBtn, @NonNull NumberInputView pinInputView, @NonNull TextView saveBtn,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.main = main;
    this.openBtn = openBtn;
    this.pinInputView = pinInputView;
    this.saveBtn = saveBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderagePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderagePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets this layout's root and not the parent. attachToParent true
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_underage_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderagePassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the lookups below, this cast comes first. A root that is not a LinearLayout throws
      // ClassCastException even if all five children are present.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.open_btn;
      TextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.pinInputView;
      // The view found under pinInputView must be a NumberInputView, or the assignment throws
      // ClassCastException rather than breaking out.
      NumberInputView pinInputView = ViewBindings.findChildViewById(rootView, id);
      if (pinInputView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // tips_tv is also used by the web view layout. Each bind searches only its own root, so the
      // shared id resolves separately in each layout.
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. rootView is passed twice, as the root
      // and as main.
      return new ActivityUnderagePassBinding((LinearLayout) rootView, main, openBtn, pinInputView,
          saveBtn, tipsTv, titleTv);
    }
    // For example, if save_btn is absent but open_btn and pinInputView exist, id is R.id.save_btn
    // and the message names save_btn; tips_tv and title_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
