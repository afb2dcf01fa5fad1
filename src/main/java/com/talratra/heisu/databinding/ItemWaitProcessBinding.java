/*
 * Binds the item_wait_process layout, a LinearLayout root holding two ImageViews and five
 * TextViews, and exposes each as a public final field. The inflate overloads build the tree from
 * the layout resource, add it to a parent if asked, then call bind, so every entry point ends in
 * the same checks. The holder never changes after construction, so it can be kept alongside its
 * view and reused without repeating the lookups.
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

public final class ItemWaitProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvApplicationReason;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Stores the views without checking them. bind is the only caller and has already rejected
   * nulls.
   */
  private ItemWaitProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRadio, @NonNull TextView tvAccept,
      @NonNull TextView tvApplicationReason, @NonNull TextView tvHeiSuNum, @NonNull TextView tvName,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRadio = ivRadio;
    this.tvAccept = tvAccept;
    this.tvApplicationReason = tvApplicationReason;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes have no parent to build LayoutParams
    // from. Whatever container later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wait_process, parent, false);
    // A true attachToParent requires a non-null parent. The view is added here instead of by the
    // inflater, so the binding always wraps the inflated root and not the parent the inflater
    // would then return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches only the descendants of rootView. An id placed on the root
      // itself would not be found and would be reported as missing.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_application_reason;
      TextView tvApplicationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationReason == null) {
        break missingId;
      }

      id = R.id.tv_hei_su_num;
      TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeiSuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups succeeded. The cast still requires the
      // root to be a LinearLayout.
      return new ItemWaitProcessBinding((LinearLayout) rootView, ivAvatar, ivRadio, tvAccept,
          tvApplicationReason, tvHeiSuNum, tvName, tvRefuse);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form, so a missing tv_refuse gives a message ending in id/tv_refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
