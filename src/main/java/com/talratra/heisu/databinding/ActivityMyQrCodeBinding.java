/*
 * Holds typed references into the activity_my_qr_code layout under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which looks up share_layout, view_save, view_share and
 * view_title in that order. share_layout is wrapped in a nested ShareLayoutBinding, and the first
 * missing ID ends the lookup with a NullPointerException naming it.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the share_layout child, giving access to the views inside it.
   */
  @NonNull
  public final ShareLayoutBinding shareLayout;

  @NonNull
  public final LinearLayout viewSave;

  @NonNull
  public final LinearLayout viewShare;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShareLayoutBinding shareLayout, @NonNull LinearLayout viewSave,
      @NonNull LinearLayout viewShare, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.viewSave = viewSave;
    this.viewShare = viewShare;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own checks happen before
      // view_save is looked for.
      ShareLayoutBinding binding_shareLayout = ShareLayoutBinding.bind(shareLayout);

      id = R.id.view_save;
      LinearLayout viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityMyQrCodeBinding((LinearLayout) rootView, binding_shareLayout, viewSave,
          viewShare, viewTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // text names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
