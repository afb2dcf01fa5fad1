/*
 * Holds typed references to four RelativeLayout rows, four label TextViews and a TitleView, plus
 * the root LinearLayout. inflate passes the root to bind, which looks up each child in a fixed
 * order. The binding is constructed only when all nine are present; the first absent one ends the
 * lookup with a NullPointerException carrying its resource name.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityClearFriendAndGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also stored as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout delRl;

  @NonNull
  public final RelativeLayout friendBanRl;

  @NonNull
  public final RelativeLayout groupBanRl;

  /**
   * The four label fields map to IDs label_tv1, label_tv2, label_tv4 and label_tv5, and each must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv4;

  @NonNull
  public final TextView labelTv5;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout offRl;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityClearFriendAndGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout delRl, @NonNull RelativeLayout friendBanRl,
      @NonNull RelativeLayout groupBanRl, @NonNull TextView labelTv1, @NonNull TextView labelTv2,
      @NonNull TextView labelTv4, @NonNull TextView labelTv5, @NonNull LinearLayout main,
      @NonNull RelativeLayout offRl, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.delRl = delRl;
    this.friendBanRl = friendBanRl;
    this.groupBanRl = groupBanRl;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv4 = labelTv4;
    this.labelTv5 = labelTv5;
    this.main = main;
    this.offRl = offRl;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearFriendAndGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearFriendAndGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only for LayoutParams
    // and returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_clear_friend_and_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearFriendAndGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself; a matching view of another
      // class throws ClassCastException at the assignment.
      id = R.id.del_rl;
      RelativeLayout delRl = ViewBindings.findChildViewById(rootView, id);
      if (delRl == null) {
        break missingId;
      }

      id = R.id.friend_ban_rl;
      RelativeLayout friendBanRl = ViewBindings.findChildViewById(rootView, id);
      if (friendBanRl == null) {
        break missingId;
      }

      id = R.id.group_ban_rl;
      RelativeLayout groupBanRl = ViewBindings.findChildViewById(rootView, id);
      if (groupBanRl == null) {
        break missingId;
      }

      id = R.id.label_tv1;
      TextView labelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv1 == null) {
        break missingId;
      }

      id = R.id.label_tv2;
      TextView labelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv2 == null) {
        break missingId;
      }

      id = R.id.label_tv4;
      TextView labelTv4 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv4 == null) {
        break missingId;
      }

      id = R.id.label_tv5;
      TextView labelTv5 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv5 == null) {
        break missingId;
      }

      // The cast comes after seven lookups, so a missing row or label is reported before a root
      // that is not a LinearLayout could fail the cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.off_rl;
      RelativeLayout offRl = ViewBindings.findChildViewById(rootView, id);
      if (offRl == null) {
        break missingId;
      }

      // view_title is checked last, so it is named only when every other ID was found.
      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityClearFriendAndGroupBinding((LinearLayout) rootView, delRl, friendBanRl,
          groupBanRl, labelTv1, labelTv2, labelTv4, labelTv5, main, offRl, viewTitle);
    }
    // The name has package:type/entry form; for example, it ends in id/off_rl when off_rl is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
