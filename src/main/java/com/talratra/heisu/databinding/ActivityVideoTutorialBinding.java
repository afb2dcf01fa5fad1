/*
 * Binds the video tutorial layout, whose closeIv ImageView and JzvdStd player are looked up by id
 * under a RelativeLayout root that is also exposed as main. inflate goes through bind after an
 * optional addView. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.talratra.heisu.R;

public final class ActivityVideoTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final JzvdStd jzVideo;

  /**
   * main and rootView are one object; bind passes the same cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityVideoTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull JzvdStd jzVideo, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.jzVideo = jzVideo;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root; addView below does the attaching,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTutorialBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityVideoTutorialBinding((RelativeLayout) rootView, closeIv, jzVideo, main);
    }
    // Only the first missing id is reported: with close_iv absent, jz_video is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
