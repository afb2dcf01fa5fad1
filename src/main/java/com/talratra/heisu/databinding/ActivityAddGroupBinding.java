/*
 * Binds the activity_add_group layout to ten public final fields. Its LinearLayout root holds text
 * views, an edit field, a RadiusImageView, a TitleView and a send view. inflate builds the view
 * tree and passes its root to bind. bind fetches the ten children by id in a fixed order and
 * either returns a holder with all of them set or throws on the first absent one. Callers then
 * read the fields and getRoot; the holder keeps no other state.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityAddGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView desTv;

  public final EditText etLiuYanContent;

  public final TextView groupName;

  public final TextView hsTv;

  public final RadiusImageView ivAvatar;

  public final TextView memberCountTv;

  public final TextView textCountTv;

  public final TextView timeTv;

  public final TextView viewSend;

  public final TitleView viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAddGroupBinding(LinearLayout rootView, TextView desTv,
      EditText etLiuYanContent, TextView groupName, TextView hsTv, RadiusImageView ivAvatar,
      TextView memberCountTv, TextView textCountTv, TextView timeTv, TextView viewSend,
      TitleView viewTitle) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.etLiuYanContent = etLiuYanContent;
    this.groupName = groupName;
    this.hsTv = hsTv;
    this.ivAvatar = ivAvatar;
    this.memberCountTv = memberCountTv;
    this.textCountTv = textCountTv;
    this.timeTv = timeTv;
    this.viewSend = viewSend;
    this.viewTitle = viewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  public static ActivityAddGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below with addView, so the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddGroupBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The lookup order below decides which missing id gets reported: with both view_send and
    // view_title absent, the block stops at view_send.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.et_liu_yan_content;
      EditText etLiuYanContent = ViewBindings.findChildViewById(rootView, id);
      if (etLiuYanContent == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.hs_tv;
      TextView hsTv = ViewBindings.findChildViewById(rootView, id);
      if (hsTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCountTv == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view_send;
      TextView viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddGroupBinding((LinearLayout) rootView, desTv, etLiuYanContent, groupName,
          hsTv, ivAvatar, memberCountTv, textCountTv, timeTv, viewSend, viewTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left in id, and throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
