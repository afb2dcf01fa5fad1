/*
 * Binds the video preview layout, a JzvdStd player and a TitleView under a RelativeLayout root,
 * with the root itself exposed as main. The inflate overloads inflate without attaching,
 * optionally add the result to the parent, then hand it to bind. bind looks up both ids in order
 * and throws on the first one missing.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  /**
   * Same object as rootView, filled from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleView titleView;

  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull RelativeLayout main, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.main = main;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root rather than the parent; the parent only
    // supplies layout params, and addView below attaches it once.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after jz_video was found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, jzVideo, main, titleView);
    }
    // Names the first id that failed, e.g. "Missing required view with ID:
    // com.talratra.heisu:id/jz_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
