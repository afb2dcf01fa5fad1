/*
 * Gives typed access to pop_group_send_add_content: friend and group rows with their labels, a
 * cancel text, and seven LinearLayout entries whose ids begin with tv_ or wx_. inflate builds the
 * tree and bind resolves all twelve children in a fixed order. bind returns a binding only when
 * every lookup succeeds. The fields are final and set once, so a built binding never holds a null
 * child, and rootView stays private behind getRoot.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopGroupSendAddContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout friendLayout;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Despite the tv prefix, this and the next five fields hold LinearLayout containers, not
   * TextViews. Changing their view types in the layout requires changing these field types too, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvFile;

  @NonNull
  public final LinearLayout tvLink;

  @NonNull
  public final LinearLayout tvPic;

  @NonNull
  public final LinearLayout tvText;

  @NonNull
  public final LinearLayout tvVideo;

  @NonNull
  public final LinearLayout tvVoice;

  /**
   * wx_file is found last, so its absence is reported only after the eleven earlier children were
   * all found.
   */
  @NonNull
  public final LinearLayout wxFile;

  /**
   * Parameters follow the order in which bind resolves the children. Reordering either side would
   * compile but swap fields of the same type.
   */
  private PopGroupSendAddContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendLayout, @NonNull TextView friendTv,
      @NonNull LinearLayout groupLayout, @NonNull TextView groupTv, @NonNull TextView tvCancel,
      @NonNull LinearLayout tvFile, @NonNull LinearLayout tvLink, @NonNull LinearLayout tvPic,
      @NonNull LinearLayout tvText, @NonNull LinearLayout tvVideo, @NonNull LinearLayout tvVoice,
      @NonNull LinearLayout wxFile) {
    this.rootView = rootView;
    this.friendLayout = friendLayout;
    this.friendTv = friendTv;
    this.groupLayout = groupLayout;
    this.groupTv = groupTv;
    this.tvCancel = tvCancel;
    this.tvFile = tvFile;
    this.tvLink = tvLink;
    this.tvPic = tvPic;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.wxFile = wxFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupSendAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupSendAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root rather than parent, while still taking
    // parent's layout params. addView below attaches the root on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_group_send_add_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupSendAddContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break carries the failing id out. With
    // friend_tv missing, only friend_layout has been checked and the message names friend_tv.
    missingId: {
      id = R.id.friend_layout;
      LinearLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_tv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_file;
      LinearLayout tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_link;
      LinearLayout tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      LinearLayout tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_text;
      LinearLayout tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      LinearLayout tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      LinearLayout tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.wx_file;
      LinearLayout wxFile = ViewBindings.findChildViewById(rootView, id);
      if (wxFile == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new PopGroupSendAddContentBinding((LinearLayout) rootView, friendLayout, friendTv,
          groupLayout, groupTv, tvCancel, tvFile, tvLink, tvPic, tvText, tvVideo, tvVoice, wxFile);
    }
    // getResourceName converts the integer id to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
