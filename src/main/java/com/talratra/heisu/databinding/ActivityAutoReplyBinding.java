/*
 * Gathers the views of the activity_auto_reply layout into eleven typed fields under a
 * LinearLayout root: three LinearLayout containers, five Switch widgets, two TextViews and a
 * TitleView. Both inflate overloads build the tree and pass it to bind. bind looks up each id in a
 * fixed order and calls the private constructor only after every lookup has returned a view.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id, so no
 * binding is ever built with a null field.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAutoReplyBinding implements ViewBinding {
  /**
   * Root passed to bind and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * autoReplyLayout1 and autoReplyLayout2 come from ids auto_reply_layout1 and auto_reply_layout2
   * and are checked in that order.
   */
  @NonNull
  public final LinearLayout autoReplyLayout1;

  @NonNull
  public final LinearLayout autoReplyLayout2;

  /**
   * Found under layout_keyword_repay; the field name follows that id as it stands.
   */
  @NonNull
  public final LinearLayout layoutKeywordRepay;

  /**
   * All five Switch fields are android.widget.Switch, so the layout must use that class or a
   * subclass under each id, or bind throws a ClassCastException.
   */
  @NonNull
  public final Switch switchAcceptStatus;

  @NonNull
  public final Switch switchBeAcceptStatus;

  @NonNull
  public final Switch switchFriendApply;

  @NonNull
  public final Switch switchGroupApply;

  @NonNull
  public final Switch switchKeywordReply;

  /**
   * Found under tv_accept_status; the binding only locates it and sets no text.
   */
  @NonNull
  public final TextView tvAcceptStatus;

  @NonNull
  public final TextView tvBeAcceptStatus;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private so that only bind can create a binding, and only with every argument already checked.
   */
  private ActivityAutoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoReplyLayout1, @NonNull LinearLayout autoReplyLayout2,
      @NonNull LinearLayout layoutKeywordRepay, @NonNull Switch switchAcceptStatus,
      @NonNull Switch switchBeAcceptStatus, @NonNull Switch switchFriendApply,
      @NonNull Switch switchGroupApply, @NonNull Switch switchKeywordReply,
      @NonNull TextView tvAcceptStatus, @NonNull TextView tvBeAcceptStatus,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.autoReplyLayout1 = autoReplyLayout1;
    this.autoReplyLayout2 = autoReplyLayout2;
    this.layoutKeywordRepay = layoutKeywordRepay;
    this.switchAcceptStatus = switchAcceptStatus;
    this.switchBeAcceptStatus = switchBeAcceptStatus;
    this.switchFriendApply = switchFriendApply;
    this.switchGroupApply = switchGroupApply;
    this.switchKeywordReply = switchKeywordReply;
    this.tvAcceptStatus = tvAcceptStatus;
    this.tvBeAcceptStatus = tvBeAcceptStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the root, not the parent.
    View root = inflater.inflate(R.layout.activity_auto_reply, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReplyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Ids are checked in name order, auto_reply_layout1 first and view_title last, so with several
    // missing the earliest in that order is reported.
    missingId: {
      id = R.id.auto_reply_layout1;
      // The generic lookup is cast to LinearLayout on assignment, so a view of another class here
      // throws a ClassCastException.
      LinearLayout autoReplyLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyLayout1 == null) {
        break missingId;
      }

      id = R.id.auto_reply_layout2;
      LinearLayout autoReplyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_keyword_repay;
      LinearLayout layoutKeywordRepay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywordRepay == null) {
        break missingId;
      }

      id = R.id.switch_accept_status;
      Switch switchAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchAcceptStatus == null) {
        break missingId;
      }

      id = R.id.switch_be_accept_status;
      Switch switchBeAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchBeAcceptStatus == null) {
        break missingId;
      }

      id = R.id.switch_friend_apply;
      Switch switchFriendApply = ViewBindings.findChildViewById(rootView, id);
      if (switchFriendApply == null) {
        break missingId;
      }

      id = R.id.switch_group_apply;
      Switch switchGroupApply = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupApply == null) {
        break missingId;
      }

      id = R.id.switch_keyword_reply;
      Switch switchKeywordReply = ViewBindings.findChildViewById(rootView, id);
      if (switchKeywordReply == null) {
        break missingId;
      }

      id = R.id.tv_accept_status;
      TextView tvAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStatus == null) {
        break missingId;
      }

      id = R.id.tv_be_accept_status;
      TextView tvBeAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBeAcceptStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast to LinearLayout only
      // now, so a root of another class fails after the lookups.
      return new ActivityAutoReplyBinding((LinearLayout) rootView, autoReplyLayout1,
          autoReplyLayout2, layoutKeywordRepay, switchAcceptStatus, switchBeAcceptStatus,
          switchFriendApply, switchGroupApply, switchKeywordReply, tvAcceptStatus,
          tvBeAcceptStatus, viewTitle);
    }
    // id holds the value set just before the lookup that returned null, so this names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
