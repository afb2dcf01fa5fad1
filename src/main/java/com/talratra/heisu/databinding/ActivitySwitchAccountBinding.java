/*
 * Binds the activity_switch_account layout. inflate produces the view tree, and bind gathers a
 * LinearLayout, an ImageView, a RecyclerView and a TitleView from under its LinearLayout root into
 * one instance with final fields. An absent required id makes bind throw a NullPointerException
 * carrying that id's resource name, so a returned binding never holds a null view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySwitchAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAccountLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAccountLayout, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvData, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.addAccountLayout = addAccountLayout;
    this.ivAdd = ivAdd;
    this.rvData = rvData;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here, since attachToRoot is false. Adding to the parent
    // is done below when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order add_account_layout, iv_add, rv_data, view_title, and id is set
    // before each. After a break it therefore holds the one that returned null, so if both iv_add
    // and rv_data are absent, only iv_add is reported.
    missingId: {
      id = R.id.add_account_layout;
      LinearLayout addAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAccountLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ActivitySwitchAccountBinding((LinearLayout) rootView, addAccountLayout, ivAdd,
          rvData, viewTitle);
    }
    // Produces a name such as com.talratra.heisu:id/rv_data for the message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
