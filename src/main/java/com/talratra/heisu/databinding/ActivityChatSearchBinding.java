/*
 * Maps the activity_chat_search layout to its root LinearLayout and five descendants found by id:
 * an ImageView, two LinearLayouts, a TextView and a SearchView. inflate builds the tree and passes
 * it to bind, which resolves the ids in order and throws naming the first one missing. The root
 * has no main field here; getRoot is the only way to reach it.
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
import com.talratra.heisu.widget.SearchView;

public final class ActivityChatSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final LinearLayout layoutImgVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SearchView viewSearch;

  /**
   * Only bind calls this, once all five lookups are non-null; the references are stored as given.
   */
  private ActivityChatSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutFile, @NonNull LinearLayout layoutImgVideo,
      @NonNull TextView tvCancel, @NonNull SearchView viewSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutFile = layoutFile;
    this.layoutImgVideo = layoutImgVideo;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the root is attached with a
    // direct addView call.
    View root = inflater.inflate(R.layout.activity_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in the order iv_back, layout_file, layout_img_video, tv_cancel, view_search,
    // and the first null one ends the block. Only the root's descendants are searched, so none of
    // these ids may sit on the root view itself.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_img_video;
      LinearLayout layoutImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgVideo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityChatSearchBinding((LinearLayout) rootView, ivBack, layoutFile,
          layoutImgVideo, tvCancel, viewSearch);
    }
    // For example, if tv_cancel and view_search are both absent, the message names only tv_cancel,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
