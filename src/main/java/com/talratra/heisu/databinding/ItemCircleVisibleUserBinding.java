/*
 * Binds the item_circle_visible_user layout, a RelativeLayout root with an avatar image, a line
 * view and a nickname text, to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind, which finds the three children in order and either returns a binding with all
 * fields non-null or throws a NullPointerException naming the first missing id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCircleVisibleUserBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root here is a RelativeLayout, which getRoot
   * returns with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameTv;

  private ItemCircleVisibleUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull View lineView, @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.lineView = lineView;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleVisibleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleVisibleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_visible_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleVisibleUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      // The root must be a RelativeLayout; a root of another type throws a ClassCastException
      // here.
      return new ItemCircleVisibleUserBinding((RelativeLayout) rootView, avatarIv, lineView,
          nicknameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
