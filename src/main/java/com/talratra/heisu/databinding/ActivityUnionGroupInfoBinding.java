/*
 * Gives typed access to the activity_union_group_info layout: a LinearLayout root holding an
 * avatar RadiusImageView, ten TextViews and a plain divider View. Both inflate overloads end in
 * bind. bind looks up the twelve children in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only after all lookups succeed does it take the
 * root as main and call the private constructor, which stores each reference once.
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

public final class ActivityUnionGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView createDateTv;

  @NonNull
  public final TextView groupHsTv;

  @NonNull
  public final TextView groupMemberTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView introTitleTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView inviteNameTv;

  @NonNull
  public final TextView joinGroupBtn;

  @NonNull
  public final TextView joinTypeTv;

  /**
   * Typed as plain View, so any widget under line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Holds the root itself, taken in bind after all lookups rather than searched by id.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityUnionGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView contactBtn,
      @NonNull TextView createDateTv, @NonNull TextView groupHsTv,
      @NonNull TextView groupMemberTv, @NonNull TextView groupNameTv,
      @NonNull TextView introTitleTv, @NonNull TextView introTv, @NonNull TextView inviteNameTv,
      @NonNull TextView joinGroupBtn, @NonNull TextView joinTypeTv, @NonNull View lineView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contactBtn = contactBtn;
    this.createDateTv = createDateTv;
    this.groupHsTv = groupHsTv;
    this.groupMemberTv = groupMemberTv;
    this.groupNameTv = groupNameTv;
    this.introTitleTv = introTitleTv;
    this.introTv = introTv;
    this.inviteNameTv = inviteNameTv;
    this.joinGroupBtn = joinGroupBtn;
    this.joinTypeTv = joinTypeTv;
    this.lineView = lineView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, which bind can cast to
    // LinearLayout. A given parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_union_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // First of twelve lookups. It must be a RadiusImageView, or the assignment throws
      // ClassCastException instead of breaking out.
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.create_date_tv;
      TextView createDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.group_hs_tv;
      TextView groupHsTv = ViewBindings.findChildViewById(rootView, id);
      if (groupHsTv == null) {
        break missingId;
      }

      id = R.id.group_member_tv;
      TextView groupMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberTv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.intro_title_tv;
      TextView introTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introTitleTv == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.invite_name_tv;
      TextView inviteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNameTv == null) {
        break missingId;
      }

      id = R.id.join_group_btn;
      // joinGroupBtn and contactBtn are both TextViews. Like every other child, each is required,
      // so a layout variant without either one fails bind.
      TextView joinGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupBtn == null) {
        break missingId;
      }

      id = R.id.join_type_tv;
      TextView joinTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Last lookup. Reaching the cast below means all twelve ids were found.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds, so a wrong root type is reported as
      // ClassCastException only when all children exist.
      LinearLayout main = (LinearLayout) rootView;

      // rootView is passed twice, as the root and as main.
      return new ActivityUnionGroupInfoBinding((LinearLayout) rootView, avatarIv, contactBtn,
          createDateTv, groupHsTv, groupMemberTv, groupNameTv, introTitleTv, introTv, inviteNameTv,
          joinGroupBtn, joinTypeTv, lineView, main);
    }
    // For example, with avatar_iv and contact_btn found but create_date_tv absent, the third break
    // leaves id at R.id.create_date_tv. The message then names create_date_tv, and the nine later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
