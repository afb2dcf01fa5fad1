/*
 * Maps the activity_union_robot layout onto typed fields: an avatar image, a row of LinearLayout
 * containers, and text views for titles and the nickname. inflate creates the tree and hands the
 * root to bind. bind checks for twelve required children one by one and constructs the binding
 * only when all are present. A missing child stops the search and throws a NullPointerException
 * naming that id, so the order of lookups decides which id gets reported.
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
import com.talratra.heisu.widget.TitleView;

public final class ActivityUnionRobotBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the layout may use any ImageView subclass under iv_avatar.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The seven layout fields are LinearLayout containers; bind only checks that each exists and is
   * a LinearLayout, not what it contains.
   */
  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutBatchNotice;

  @NonNull
  public final LinearLayout layoutHi;

  @NonNull
  public final LinearLayout layoutKeywordRepay;

  @NonNull
  public final LinearLayout layoutKick;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutScheduledTip;

  /**
   * The three TextView fields must be TextView instances or subclasses, otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private; bind is the only caller and passes no nulls, which is what makes every public field
   * safe to dereference without a check.
   */
  private ActivityUnionRobotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutAvatar, @NonNull LinearLayout layoutBatchNotice,
      @NonNull LinearLayout layoutHi, @NonNull LinearLayout layoutKeywordRepay,
      @NonNull LinearLayout layoutKick, @NonNull LinearLayout layoutNickname,
      @NonNull LinearLayout layoutScheduledTip, @NonNull TextView tvAvatarTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameTitle,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutBatchNotice = layoutBatchNotice;
    this.layoutHi = layoutHi;
    this.layoutKeywordRepay = layoutKeywordRepay;
    this.layoutKick = layoutKick;
    this.layoutNickname = layoutNickname;
    this.layoutScheduledTip = layoutScheduledTip;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, which narrows the return type of the
   * ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params have no container
   * to resolve against.
   */
  @NonNull
  public static ActivityUnionRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflater returns this layout's root; with attachment on it
    // would return the parent, which is not what bind needs.
    View root = inflater.inflate(R.layout.activity_union_robot, parent, false);
    // Attaching by hand requires a non-null parent; a null one throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionRobotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the first missing
    // view. With iv_avatar and layout_avatar present but layout_batch_notice absent, the block
    // exits on the third lookup and the remaining nine are skipped.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_batch_notice;
      LinearLayout layoutBatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchNotice == null) {
        break missingId;
      }

      id = R.id.layout_hi;
      LinearLayout layoutHi = ViewBindings.findChildViewById(rootView, id);
      if (layoutHi == null) {
        break missingId;
      }

      id = R.id.layout_keyword_repay;
      LinearLayout layoutKeywordRepay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywordRepay == null) {
        break missingId;
      }

      id = R.id.layout_kick;
      LinearLayout layoutKick = ViewBindings.findChildViewById(rootView, id);
      if (layoutKick == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_scheduled_tip;
      LinearLayout layoutScheduledTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledTip == null) {
        break missingId;
      }

      id = R.id.tv_avatar_title;
      TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityUnionRobotBinding((LinearLayout) rootView, ivAvatar, layoutAvatar,
          layoutBatchNotice, layoutHi, layoutKeywordRepay, layoutKick, layoutNickname,
          layoutScheduledTip, tvAvatarTitle, tvNickname, tvNicknameTitle, viewTitle);
    }
    // Reached only by a break from the block above; the resource name gives a readable id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
