/*
 * Binds the activity_binding_details layout: an avatar image, nickname, tips and unbind text
 * views, and a title view under a LinearLayout root. bind resolves the children by ID in order and
 * throws a NullPointerException naming the first absent one. The root is also exposed through the
 * public field main, alongside getRoot().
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
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityBindingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  /**
   * Refers to the same LinearLayout object as rootView, so main and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView unbindBtn;

  @NonNull
  public final TitleView viewTitle;

  private ActivityBindingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull LinearLayout main, @NonNull TextView nicknameTv,
      @NonNull TextView tipsTv, @NonNull TextView unbindBtn, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.main = main;
    this.nicknameTv = nicknameTv;
    this.tipsTv = tipsTv;
    this.unbindBtn = unbindBtn;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // Obtained by casting rootView instead of searching for it, since findChildViewById looks
      // only below the root. The cast runs after the avatar_iv lookup but before the others, so a
      // root of another type fails here with ClassCastException once avatar_iv has been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.unbind_btn;
      TextView unbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindBtn == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Casts rootView a second time, which yields the same object already held in main.
      return new ActivityBindingDetailsBinding((LinearLayout) rootView, avatarIv, main, nicknameTv,
          tipsTv, unbindBtn, viewTitle);
    }
    // For example, if avatar_iv and nickname_tv are present but tips_tv is not, the lookup stops
    // at tips_tv. The message then names tips_tv, and unbind_btn and view_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
