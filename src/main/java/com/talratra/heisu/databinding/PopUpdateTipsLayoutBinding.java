/*
 * Binds the pop_update_tips_layout layout, keeping typed references to its five child views, four
 * TextViews and one ImageView, under a LinearLayout root. inflate creates the tree and hands it to
 * bind. bind checks that each child exists before building the binding, so every public field is
 * non-null once an instance exists.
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

public final class PopUpdateTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private PopUpdateTipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView topBgIv, @NonNull TextView updateBtn, @NonNull TextView updateContentTv,
      @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.topBgIv = topBgIv;
    this.updateBtn = updateBtn;
    this.updateContentTv = updateContentTv;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout's own root, with layout params suited to
    // that parent. The conditional addView attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pop_update_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order cancel_btn, top_bg_iv, update_btn, update_content_tv,
      // version_name_tv. Because id is reassigned before each one, a break leaves id on the first
      // absent view, e.g. update_btn if only it is missing.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.top_bg_iv;
      ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
      if (topBgIv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTv == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      return new PopUpdateTipsLayoutBinding((LinearLayout) rootView, cancelBtn, topBgIv, updateBtn,
          updateContentTv, versionNameTv);
    }
    // getResourceName produces the full package:type/entry form, so the exception names exactly
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
