/*
 * Binds the item_add_link layout, a LinearLayout root holding 23 required children of mixed widget
 * types. Both inflate overloads end in bind, which looks up each child by ID in alphabetical order
 * of ID name and passes the results positionally to the private constructor. Only a complete set
 * of children yields a holder. Every field is final and set once, so a holder is a fixed snapshot
 * of one view tree. The lookup list, the constructor parameters and the fields must stay in the
 * same order so that each reference points at the right view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.CustomEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemAddLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is non-null by construction, because bind reaches the constructor only after
   * each lookup has returned a view.
   */
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final RelativeLayout cardVideo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final RelativeLayout fileRl;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView hsTv;

  /**
   * RadiusImageView comes from the XUI library; the cast in bind requires the view under img_iv to
   * be that class or a subclass of it.
   */
  @NonNull
  public final RadiusImageView imgIv;

  @NonNull
  public final TextView inputViewName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RadiusImageView ivVideo;

  /**
   * Typed as plain View, so bind accepts any widget the layout puts under line_view without a
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final View linkLine;

  @NonNull
  public final EditText linkName;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Declared as the app's CustomEditText, so the layout must use that class under tv_text, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText tvText;

  @NonNull
  public final TextView tvType;

  /**
   * Most parameters share the type TextView or ImageView. A swapped argument in the call from bind
   * would still compile and would quietly wire a field to the wrong view, so keep this parameter
   * order in step with the fields and with that call.
   */
  private ItemAddLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull RelativeLayout cardRl, @NonNull TextView cardTypeTv,
      @NonNull RelativeLayout cardVideo, @NonNull LinearLayout contentLayout,
      @NonNull ImageView fileIcon, @NonNull TextView fileNameTv, @NonNull RelativeLayout fileRl,
      @NonNull TextView fileSizeTv, @NonNull TextView hsTv, @NonNull RadiusImageView imgIv,
      @NonNull TextView inputViewName, @NonNull ImageView ivDel,
      @NonNull RadiusImageView ivVideo, @NonNull View lineView,
      @NonNull LinearLayout linkLayout, @NonNull View linkLine, @NonNull EditText linkName,
      @NonNull TextView linkNameTv, @NonNull TextView linkTv, @NonNull TextView nameTv,
      @NonNull CustomEditText tvText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cardRl = cardRl;
    this.cardTypeTv = cardTypeTv;
    this.cardVideo = cardVideo;
    this.contentLayout = contentLayout;
    this.fileIcon = fileIcon;
    this.fileNameTv = fileNameTv;
    this.fileRl = fileRl;
    this.fileSizeTv = fileSizeTv;
    this.hsTv = hsTv;
    this.imgIv = imgIv;
    this.inputViewName = inputViewName;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
    this.lineView = lineView;
    this.linkLayout = linkLayout;
    this.linkLine = linkLine;
    this.linkName = linkName;
    this.linkNameTv = linkNameTv;
    this.linkTv = linkTv;
    this.nameTv = nameTv;
    this.tvText = tvText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts. When
    // attaching is requested, it is a separate addView on parent.
    View root = inflater.inflate(R.layout.item_add_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of ID names, and id is updated before each one, so
    // when several children are absent only the first in that order is reported. For example, with
    // both hs_tv and tv_type absent, the break fires at hs_tv and the remaining 13 lookups never
    // run.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.card_rl;
      // Each cast assumes the layout declares that widget type, or a subclass of it, under the ID.
      // A mismatch throws ClassCastException instead of taking the break path.
      RelativeLayout cardRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRl == null) {
        break missingId;
      }

      id = R.id.card_type_tv;
      TextView cardTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.card_video;
      RelativeLayout cardVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_rl;
      RelativeLayout fileRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileRl == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      RadiusImageView imgIv = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.input_view_name;
      TextView inputViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputViewName == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RadiusImageView ivVideo = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast here, to match the plain View field.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.link_layout;
      LinearLayout linkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.link_line;
      View linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_name;
      EditText linkName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      id = R.id.link_name_tv;
      TextView linkNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkNameTv == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_text;
      CustomEditText tvText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments are passed in field order. The cast of the root to LinearLayout throws
      // ClassCastException if the layout root is of another type.
      return new ItemAddLinkBinding((LinearLayout) rootView, avatarIv, cardRl, cardTypeTv,
          cardVideo, contentLayout, fileIcon, fileNameTv, fileRl, fileSizeTv, hsTv, imgIv,
          inputViewName, ivDel, ivVideo, lineView, linkLayout, linkLine, linkName, linkNameTv,
          linkTv, nameTv, tvText, tvType);
    }
    // getResourceName maps the numeric ID that failed back to its full resource name, so the
    // message names the absent child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
