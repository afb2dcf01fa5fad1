/*
 * Binds the item_select_conversation layout to final typed fields: a LinearLayout root with a
 * RadiusImageView, two TextViews and three ImageViews. Both inflate overloads end in bind. bind
 * either finds all six children or throws, so a returned binding never holds a null field.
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

public final class ItemSelectConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView hsTv;

  @NonNull
  public final ImageView liangIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView radioIv;

  @NonNull
  public final ImageView vipIv;

  private ItemSelectConversationBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView hsTv, @NonNull ImageView liangIv,
      @NonNull TextView nameTv, @NonNull ImageView radioIv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.hsTv = hsTv;
    this.liangIv = liangIv;
    this.nameTv = nameTv;
    this.radioIv = radioIv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * When it is false, a null parent is fine and the view comes back unattached.
   */
  @NonNull
  public static ItemSelectConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in declaration order. For a layout missing both liang_iv and vip_iv, id
   * last holds liang_iv when the break is taken, so that name appears in the message. The root
   * cast happens only after every lookup succeeds.
   */
  @NonNull
  public static ItemSelectConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.liang_iv;
      ImageView liangIv = ViewBindings.findChildViewById(rootView, id);
      if (liangIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.radio_iv;
      ImageView radioIv = ViewBindings.findChildViewById(rootView, id);
      if (radioIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      return new ItemSelectConversationBinding((LinearLayout) rootView, avatarIv, hsTv, liangIv,
          nameTv, radioIv, vipIv);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
