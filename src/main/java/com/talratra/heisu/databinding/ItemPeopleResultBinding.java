/*
 * Gives typed, non-null access to the item_people_result layout: a LinearLayout root holding two
 * TextViews, two ImageViews, a RadiusImageView and a plain View. The inflate overloads build the
 * view tree and pass it to bind, which resolves every child by id and either returns a fully
 * populated instance or throws naming the first missing id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemPeopleResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final ImageView liangIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RadiusImageView userAvatarIv;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private so that bind, after checking every view, is the only way to get an instance; the
   * fields are final and never reassigned.
   */
  private ItemPeopleResultBinding(@NonNull LinearLayout rootView, @NonNull TextView hsTv,
      @NonNull ImageView liangIcon, @NonNull View lineView, @NonNull TextView nicknameTv,
      @NonNull RadiusImageView userAvatarIv, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.hsTv = hsTv;
    this.liangIcon = liangIcon;
    this.lineView = lineView;
    this.nicknameTv = nicknameTv;
    this.userAvatarIv = userAvatarIv;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it; adding happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_people_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null breaks out with id still naming that
    // view: if nickname_tv and vip_icon were both absent, the message names nickname_tv.
    missingId: {
      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.liang_icon;
      ImageView liangIcon = ViewBindings.findChildViewById(rootView, id);
      if (liangIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPeopleResultBinding((LinearLayout) rootView, hsTv, liangIcon, lineView,
          nicknameTv, userAvatarIv, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
