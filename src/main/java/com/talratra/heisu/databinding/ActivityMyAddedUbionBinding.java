/*
 * Binds the activity_my_added_ubion layout to typed fields for ten child views: seven TextViews, a
 * CircularImageView from the circularimageview library, a RecyclerView and a TitleView. Either
 * inflate overload creates the tree and defers to bind. bind resolves all ten by ID in a fixed
 * order, then passes them to the private constructor in one call. Every field is final and
 * @NonNull, and bind throws before construction on any miss, so callers can read any field without
 * a null check.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityMyAddedUbionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final TextView inviteJoinTv;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the return
   * statement in bind: several parameters share the TextView type, so a swap would still compile
   * but bind the wrong views.
   */
  private ActivityMyAddedUbionBinding(@NonNull LinearLayout rootView, @NonNull TextView desTitle,
      @NonNull TextView inviteJoinTv, @NonNull CircularImageView ivAvatar,
      @NonNull RecyclerView rvList, @NonNull TextView titleTv, @NonNull TextView tvDesc,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName, @NonNull TextView tvOut,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.desTitle = desTitle;
    this.inviteJoinTv = inviteJoinTv;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.titleTv = titleTv;
    this.tvDesc = tvDesc;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddedUbionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddedUbionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attaching is requested, the addView call below does
    // it, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_my_added_ubion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddedUbionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces ten nested ifs: any failed lookup breaks out with id still set to
    // the ID it tried.
    missingId: {
      id = R.id.des_title;
      TextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.invite_join_tv;
      TextView inviteJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteJoinTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, and only after all ten lookups have succeeded.
      return new ActivityMyAddedUbionBinding((LinearLayout) rootView, desTitle, inviteJoinTv,
          ivAvatar, rvList, titleTv, tvDesc, tvHeiSuNum, tvName, tvOut, viewTitle);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, such as the entry
    // tv_out, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
