/*
 * Wraps the activity_address_manage layout in typed fields. inflate builds the tree and passes its
 * root to bind, which looks up seven child views by id; the field main is not looked up but is the
 * root itself, so main and getRoot return the same LinearLayout. Any absent id makes bind throw
 * with that view's resource name, so a returned binding has every field set.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearCityIv;

  @NonNull
  public final EditText detailsCityEt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selectAddressTv;

  @NonNull
  public final TitleView titleTv;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearCityIv, @NonNull EditText detailsCityEt, @NonNull LinearLayout main,
      @NonNull EditText nameEt, @NonNull EditText phoneEt, @NonNull TextView saveBtn,
      @NonNull TextView selectAddressTv, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.clearCityIv = clearCityIv;
    this.detailsCityEt = detailsCityEt;
    // Same object as rootView, not a separate child view.
    this.main = main;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
    this.selectAddressTv = selectAddressTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; when
    // attachToParent is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view in this order.
    missingId: {
      id = R.id.clear_city_iv;
      ImageView clearCityIv = ViewBindings.findChildViewById(rootView, id);
      if (clearCityIv == null) {
        break missingId;
      }

      id = R.id.details_city_et;
      EditText detailsCityEt = ViewBindings.findChildViewById(rootView, id);
      if (detailsCityEt == null) {
        break missingId;
      }

      // The root is used as main without a lookup and without assigning id, so main is never the
      // view reported missing; a root that is not a LinearLayout throws ClassCastException here,
      // before the later lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_address_tv;
      TextView selectAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields receive the same object.
      return new ActivityAddressManageBinding((LinearLayout) rootView, clearCityIv, detailsCityEt,
          main, nameEt, phoneEt, saveBtn, selectAddressTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
