/*
 * Binds a search result screen's LinearLayout root to eight typed children: a back image, four
 * text views, a ViewPager, a cancel text and a SearchView. Callers get an instance from either
 * inflate overload, which ends in bind, or call bind directly on a root inflated elsewhere. bind
 * resolves the eight children one by one in declaration order and stops at the first one absent.
 * It then throws a NullPointerException carrying that child's resource name, so a built instance
 * always has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;

public final class ActivityChatSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImgVideo;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SearchView viewSearch;

  /**
   * Private, so bind is the only path to an instance and every non-null check has already passed.
   */
  private ActivityChatSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvCancel, @NonNull TextView tvFile,
      @NonNull TextView tvImgVideo, @NonNull TextView tvLink, @NonNull TextView tvText,
      @NonNull ViewPager viewPager, @NonNull SearchView viewSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvFile = tvFile;
    this.tvImgVideo = tvImgVideo;
    this.tvLink = tvLink;
    this.tvText = tvText;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent. Attaching is left to
    // addView, which dereferences parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_chat_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_img_video;
      TextView tvImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgVideo == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, after all
      // eight lookups have already succeeded.
      return new ActivityChatSearchResultBinding((LinearLayout) rootView, ivBack, tvCancel, tvFile,
          tvImgVideo, tvLink, tvText, viewPager, viewSearch);
    }
    // With iv_back and tv_cancel found but tv_file absent, id equals R.id.tv_file here, and the
    // message reports only that one name even if tv_link or view_pager are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
