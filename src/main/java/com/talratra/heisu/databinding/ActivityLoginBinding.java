/*
 * Inflates activity_login, or binds a view tree that is already inflated, and keeps typed
 * references to eight views under a ScrollView root: two TextViews, four ImageViews, a PrivacyView
 * and a LinearLayout. Both inflate overloads funnel into bind. bind finds each id in a fixed order
 * and builds the binding only when every view exists; otherwise it throws a NullPointerException
 * whose message is the resource name of the first id that was not found.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.PrivacyView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The ScrollView the tree hangs from, returned by getRoot; bind casts the given view to
   * ScrollView, so the layout's top-level view must have that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView urlTv;

  /**
   * Typed as the app's PrivacyView, so the view under view_privacy must be that class for the
   * typed lookup to hold.
   */
  @NonNull
  public final PrivacyView viewPrivacy;

  @NonNull
  public final LinearLayout wxLogin;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView accountLogin,
      @NonNull ImageView ivDy, @NonNull ImageView ivPhone, @NonNull ImageView ivQq,
      @NonNull ImageView topBg, @NonNull TextView urlTv, @NonNull PrivacyView viewPrivacy,
      @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.ivDy = ivDy;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.topBg = topBg;
    this.urlTv = urlTv;
    this.viewPrivacy = viewPrivacy;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and its layout parameters are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root of this layout rather than parent. With
    // attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in the order listed, each overwriting id first. For example, if iv_qq is
    // the only absent view, account_login, iv_dy and iv_phone are found, the block is left with id
    // equal to R.id.iv_qq, and top_bg onward are never searched.
    missingId: {
      id = R.id.account_login;
      TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      ImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      PrivacyView viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.wx_login;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException for a
      // root that is not a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, accountLogin, ivDy, ivPhone, ivQq,
          topBg, urlTv, viewPrivacy, wxLogin);
    }
    // Resolves the remaining id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
