/*
 * Binds the second VIP center layout, eleven required children under a RelativeLayout root: texts,
 * a CheckBox inside a LinearLayout, two RecyclerViews, a CircleImageView and a TitleView. The
 * inflate overloads inflate without attaching, optionally add the result to the parent, and pass
 * it to bind. bind looks up each id in a fixed order and throws, naming the first one it cannot
 * find. Each field is assigned once in the private constructor.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipCenterV2Binding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; no separate field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout chekcboxLayout;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView hsbTv;

  /**
   * Typed as the library's CircleImageView, so the view under iv_avatar must be that class; a
   * plain ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CheckBox readCheckbox;

  /**
   * bind sets no adapter on either RecyclerView; it only hands back the views found under rv_data
   * and rv_icon.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private: only bind, after every lookup has succeeded, creates instances.
   */
  private ActivityVipCenterV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementTv, @NonNull LinearLayout chekcboxLayout,
      @NonNull TextView endTimeTv, @NonNull TextView hsbTv, @NonNull CircleImageView ivAvatar,
      @NonNull CheckBox readCheckbox, @NonNull RecyclerView rvData, @NonNull RecyclerView rvIcon,
      @NonNull TextView tvNickname, @NonNull TextView tvOpen, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.chekcboxLayout = chekcboxLayout;
    this.endTimeTv = endTimeTv;
    this.hsbTv = hsbTv;
    this.ivAvatar = ivAvatar;
    this.readCheckbox = readCheckbox;
    this.rvData = rvData;
    this.rvIcon = rvIcon;
    this.tvNickname = tvNickname;
    this.tvOpen = tvOpen;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate's return value the new root rather than the parent; the parent,
    // when given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_vip_center_v2, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.chekcbox_layout;
      LinearLayout chekcboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (chekcboxLayout == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.read_checkbox;
      CheckBox readCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (readCheckbox == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The view under rv_data must be an androidx RecyclerView or a subclass, or the assignment
      // throws ClassCastException.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // All eleven lookups passed; the root is cast only here, so a root that is not a
      // RelativeLayout throws ClassCastException at this point rather than earlier.
      return new ActivityVipCenterV2Binding((RelativeLayout) rootView, agreementTv, chekcboxLayout,
          endTimeTv, hsbTv, ivAvatar, readCheckbox, rvData, rvIcon, tvNickname, tvOpen, viewTitle);
    }
    // For example, a missing tv_open gives "Missing required view with ID:
    // com.talratra.heisu:id/tv_open".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
