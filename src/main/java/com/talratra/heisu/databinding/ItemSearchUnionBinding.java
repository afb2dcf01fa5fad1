/*
 * Wraps the item_search_union layout, whose root is a LinearLayout, in an object exposing a
 * RadiusImageView, a plain View, an inner LinearLayout and six TextViews as typed fields. The
 * inflate methods create the tree and delegate to bind. bind checks in a fixed order that every
 * expected child exists, treating the root as itemLayout. It either returns a complete binding or
 * throws, naming the first child it could not find. Nothing is cached, so each call inflates or
 * binds anew.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSearchUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Typed only as View, so callers needing a subclass method must cast it themselves.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleCount;

  private ItemSearchUnionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout itemLayout,
      @NonNull RadiusImageView ivAvatar, @NonNull View lineView, @NonNull TextView tvDesc,
      @NonNull TextView tvDescTitle, @NonNull TextView tvGroupCount, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvName, @NonNull TextView tvPeopleCount) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.lineView = lineView;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvGroupCount = tvGroupCount;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root then takes no layout parameters from any
   * container and is not attached.
   */
  @NonNull
  public static ItemSearchUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUnionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If info_layout is missing, the block is left before the root is cast, so a missing view is
    // reported ahead of a wrong root type.
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // findChildViewById scans only descendants of rootView, so the root is cast instead. A root
      // of another type throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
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

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      return new ItemSearchUnionBinding((LinearLayout) rootView, infoLayout, itemLayout, ivAvatar,
          lineView, tvDesc, tvDescTitle, tvGroupCount, tvHeiSuNum, tvName, tvPeopleCount);
    }
    // The message carries the resource name of the first missing view. For example, it shows the
    // tv_hei_su_num entry when that TextView is absent but all earlier ones are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
