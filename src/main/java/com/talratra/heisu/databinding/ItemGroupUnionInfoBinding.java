/*
 * Binds the item_group_union_info layout to nine typed child views under a LinearLayout root.
 * inflate builds the tree and delegates to bind, which resolves each child ID in order. bind
 * throws an error naming the first absent ID, and otherwise constructs the binding. Callers then
 * read the final public fields and attach getRoot where needed.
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

/**
 * Only bind can create instances, so an existing binding always holds all nine views.
 */
public final class ItemGroupUnionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvQuit;

  /**
   * Parameter order must match the call in bind. Most parameters are TextViews, so a swap would
   * compile and silently mislabel fields.
   */
  private ItemGroupUnionInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRadio, @NonNull TextView tvDesc, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel2, @NonNull TextView tvName,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRadio = ivRadio;
    this.tvDesc = tvDesc;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUnionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUnionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and never attaches here. attachToParent
    // true requires a non-null parent, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_union_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUnionInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the missing view's ID.
    // Lookups stop at the first failure.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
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

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemGroupUnionInfoBinding((LinearLayout) rootView, ivAvatar, ivRadio, tvDesc,
          tvHeiSuNum, tvLabel, tvLabel2, tvName, tvPeopleCount, tvQuit);
    }
    // Resolves the failed ID to its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
