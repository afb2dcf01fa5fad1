/*
 * Binds the item_created_group layout: a LinearLayout root with five required children, namely a
 * RadiusImageView, an ImageView and three TextViews. inflate creates the view and passes it to
 * bind, which looks up the children in a fixed order. bind builds the binding only when all five
 * are found and otherwise throws, naming the first id that is missing. The fields are final and
 * public, so callers read the same view objects for the binding's lifetime.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCreatedGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleCount;

  /**
   * Private, so every instance comes from bind after all five children were checked for null.
   */
  private ItemCreatedGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivRadio,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName, @NonNull TextView tvPeopleCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRadio = ivRadio;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root. The parent only provides layout params, and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.item_created_group, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatedGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookup order is iv_avatar, iv_radio, tv_hei_su_num, tv_name, tv_people_count. For example,
    // with tv_name and tv_people_count both absent the exception names tv_name, since
    // tv_people_count is never looked up.
    missingId: {
      id = R.id.iv_avatar;
      // The view under iv_avatar must be a RadiusImageView, or this assignment throws
      // ClassCastException.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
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

      // Reached only with all five views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemCreatedGroupBinding((LinearLayout) rootView, ivAvatar, ivRadio, tvHeiSuNum,
          tvName, tvPeopleCount);
    }
    // The full resource name, in the form package:id/tv_name, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
