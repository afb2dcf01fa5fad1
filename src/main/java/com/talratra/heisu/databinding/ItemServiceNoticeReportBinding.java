/*
 * Gives typed access to the item_service_notice_report layout: two TextViews and a generic View
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks up each
 * child by ID and refuses to build a binding unless all three exist.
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

public final class ItemServiceNoticeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final View imgIv;

  @NonNull
  public final TextView titleTv;

  private ItemServiceNoticeReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv2, @NonNull View imgIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv2 = contentTv2;
    this.imgIv = imgIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNoticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNoticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_service_notice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNoticeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is content_tv2, img_iv, title_tv. For example, with img_iv missing, id ends as
    // img_iv and title_tv is not searched before the exception below.
    missingId: {
      id = R.id.content_tv2;
      TextView contentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.img_iv;
      View imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemServiceNoticeReportBinding((LinearLayout) rootView, contentTv2, imgIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
