/*
 * Gives typed access to the views of the activity_task_invite_friend layout, whose root is a
 * ScrollView. Both inflate overloads read the layout and pass its root to bind, and bind can also
 * wrap a root that was inflated elsewhere. bind looks up ten child views by id in a fixed order.
 * It builds the instance only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. All fields are final and set once by the private constructor.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityTaskInviteFriendBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView qrcodeBg;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ImageView topTxtIv;

  /**
   * Typed as the XUI RadiusImageView. If the layout puts another widget class under
   * user_avatar_iv, bind fails with a ClassCastException at the assignment instead of breaking
   * out.
   */
  @NonNull
  public final RadiusImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  private ActivityTaskInviteFriendBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout btnLayout, @NonNull ImageView qrcodeBg, @NonNull ImageView qrcodeIv,
      @NonNull LinearLayout saveLayout, @NonNull LinearLayout shareBtn,
      @NonNull RelativeLayout shareLayout, @NonNull ImageView topTxtIv,
      @NonNull RadiusImageView userAvatarIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnLayout = btnLayout;
    this.qrcodeBg = qrcodeBg;
    this.qrcodeIv = qrcodeIv;
    this.saveLayout = saveLayout;
    this.shareBtn = shareBtn;
    this.shareLayout = shareLayout;
    this.topTxtIv = topTxtIv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container and nothing gets attached.
   */
  @NonNull
  public static ActivityTaskInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because attaching here would make inflate return the parent rather than
    // this layout's root, and bind could not cast that to ScrollView. The parent only supplies
    // layout parameters. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it holding the id that failed.
      // For example, if back_iv exists but btn_layout does not, the second break leaves id equal
      // to R.id.btn_layout.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.qrcode_bg;
      ImageView qrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBg == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.top_txt_iv;
      ImageView topTxtIv = ViewBindings.findChildViewById(rootView, id);
      if (topTxtIv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. A root that is not a ScrollView
      // throws ClassCastException here, not the missing-view message.
      return new ActivityTaskInviteFriendBinding((ScrollView) rootView, backIv, btnLayout, qrcodeBg,
          qrcodeIv, saveLayout, shareBtn, shareLayout, topTxtIv, userAvatarIv, userNameTv);
    }
    // Converts the failing id into its resource name, of the form package:id/entry. With the
    // btn_layout example, the message ends in ":id/btn_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
