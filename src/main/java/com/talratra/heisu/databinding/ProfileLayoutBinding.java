/*
 * Binds the profile_layout layout, giving typed access to nine child views (a LinearLayout, a
 * Button, a RelativeLayout, a ShadeImageView and five TextViews) under a LinearLayout root.
 * Instances come from the inflate overloads or from bind on an existing tree. Every path checks
 * all nine ids in sequence before the private constructor runs, so a partly bound object never
 * exists.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingsContainer;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final TextView selfAccount;

  @NonNull
  public final TextView selfAccountTag;

  @NonNull
  public final RelativeLayout selfDetailArea;

  @NonNull
  public final ShadeImageView selfIcon;

  @NonNull
  public final TextView selfNickName;

  @NonNull
  public final TextView selfSignature;

  @NonNull
  public final TextView selfSignatureTag;

  private ProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingsContainer, @NonNull Button logoutBtn,
      @NonNull TextView selfAccount, @NonNull TextView selfAccountTag,
      @NonNull RelativeLayout selfDetailArea, @NonNull ShadeImageView selfIcon,
      @NonNull TextView selfNickName, @NonNull TextView selfSignature,
      @NonNull TextView selfSignatureTag) {
    this.rootView = rootView;
    this.llSettingsContainer = llSettingsContainer;
    this.logoutBtn = logoutBtn;
    this.selfAccount = selfAccount;
    this.selfAccountTag = selfAccountTag;
    this.selfDetailArea = selfDetailArea;
    this.selfIcon = selfIcon;
    this.selfNickName = selfNickName;
    this.selfSignature = selfSignature;
    this.selfSignatureTag = selfSignatureTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so layout_ attributes on the root are not turned into layout
    // params; the caller supplies params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; attaching
    // during inflation would return the parent instead. addView then attaches only when asked and
    // assumes parent is non-null.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id variable tracks the lookup in progress. Each assignment comes before its search, so
      // a break reports that id. If self_icon were missing, the five earlier lookups would succeed
      // and the message would name self_icon.
      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.self_account;
      TextView selfAccount = ViewBindings.findChildViewById(rootView, id);
      if (selfAccount == null) {
        break missingId;
      }

      id = R.id.self_account_tag;
      TextView selfAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (selfAccountTag == null) {
        break missingId;
      }

      id = R.id.self_detail_area;
      RelativeLayout selfDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (selfDetailArea == null) {
        break missingId;
      }

      id = R.id.self_icon;
      // The declared type ShadeImageView fixes the cast applied to the lookup's result, so a view
      // with this id of another class fails with ClassCastException rather than with the
      // missing-view message.
      ShadeImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      TextView selfNickName = ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.self_signature;
      TextView selfSignature = ViewBindings.findChildViewById(rootView, id);
      if (selfSignature == null) {
        break missingId;
      }

      id = R.id.self_signature_tag;
      TextView selfSignatureTag = ViewBindings.findChildViewById(rootView, id);
      if (selfSignatureTag == null) {
        break missingId;
      }

      return new ProfileLayoutBinding((LinearLayout) rootView, llSettingsContainer, logoutBtn,
          selfAccount, selfAccountTag, selfDetailArea, selfIcon, selfNickName, selfSignature,
          selfSignatureTag);
    }
    // Only reached through a break, after which id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
