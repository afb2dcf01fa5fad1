/*
 * Holds one inflated activity_account_un_ban view tree, with its root and six child views as final
 * fields. Either inflate overload builds the tree and passes it to bind. bind looks each required
 * id up in a fixed order and builds the instance only when every lookup succeeds. bind can also be
 * called on a tree inflated elsewhere.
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

public final class ActivityAccountUnBanBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banIv;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView tipsTv;

  private ActivityAccountUnBanBinding(@NonNull LinearLayout rootView, @NonNull ImageView banIv,
      @NonNull TextView btnTv, @NonNull TextView hsTv, @NonNull LinearLayout main,
      @NonNull TextView reasonTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.banIv = banIv;
    this.btnTv = btnTv;
    this.hsTv = hsTv;
    this.main = main;
    this.reasonTv = reasonTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params. Attaching happens in the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_un_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnBanBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ban_iv;
      ImageView banIv = ViewBindings.findChildViewById(rootView, id);
      if (banIv == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      // The root itself is this LinearLayout, so it is cast rather than looked up; a root of
      // another type fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityAccountUnBanBinding((LinearLayout) rootView, banIv, btnTv, hsTv, main,
          reasonTv, tipsTv);
    }
    // Reached only by a break, with id holding the lookup that returned null. If hs_tv is absent,
    // for example, ban_iv and btn_tv pass and the message names hs_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
