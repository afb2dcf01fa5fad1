/*
 * Binds a layout of an avatar CircularImageView, five TextViews, a RecyclerView, a
 * SwipeRefreshLayout and a TitleView to typed fields under a LinearLayout root. inflate passes the
 * root to bind, which looks up all nine children in a fixed order. bind calls the private
 * constructor only when every one is found; the first absent ID ends the lookup with a
 * NullPointerException naming it. There is no main field, so the root is reached only through
 * getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityCourseManagerBinding implements ViewBinding {
  /**
   * The only handle on the root; unlike the other bindings in this package, no main field mirrors
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTitle;

  /**
   * Typed as the library's CircularImageView, so a plain ImageView under iv_avatar fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private ActivityCourseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desTitle, @NonNull CircularImageView ivAvatar,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvCreate, @NonNull TextView tvDesc, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvName, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.desTitle = desTitle;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root and use parent only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_manager, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // No root cast happens before the lookups, so a root that is not a LinearLayout but has all
    // its children fails only at the cast in the constructor call below.
    missingId: {
      // Lookups run in order from des_title to view_title; for example, with iv_avatar and tv_name
      // both absent, iv_avatar is named.
      id = R.id.des_title;
      TextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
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

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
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

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // This cast is the only check that the root is a LinearLayout.
      return new ActivityCourseManagerBinding((LinearLayout) rootView, desTitle, ivAvatar, rvList,
          swipeLayout, tvCreate, tvDesc, tvHeiSuNum, tvName, viewTitle);
    }
    // getResourceName turns the int back into package:type/entry form; for example, a missing
    // tv_hei_su_num gives a name ending in id/tv_hei_su_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
