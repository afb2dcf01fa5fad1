/*
 * Holds typed references to the views of the activity_union_manager layout: a header with avatar,
 * name and number text, a CommonTabLayout tab strip and a ViewPager. inflate creates the tree and
 * delegates to bind, which finds each of the seven required children by id. bind builds the
 * binding only when all of them exist; otherwise it throws a NullPointerException naming the first
 * absent id. Nothing here links the tab strip to the pager; both are only exposed as fields.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityUnionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView in this layout, so any ImageView subclass under iv_avatar passes
   * the lookup.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutBasicInfo;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; bind is its only caller and passes views that have already been checked for null.
   */
  private ActivityUnionManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutBasicInfo, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName, @NonNull TitleView viewTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutBasicInfo = layoutBasicInfo;
    this.tabLayout = tabLayout;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because the inflater would otherwise return the parent
    // rather than the layout root that bind expects; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_union_manager, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: iv_avatar, layout_basic_info, tab_layout, tv_hei_su_num,
    // tv_name, view_title, vp. id is updated before each one, so the throw below names exactly the
    // first lookup that came back null.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_basic_info;
      LinearLayout layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast throws ClassCastException otherwise, even
      // after all seven children were found.
      return new ActivityUnionManagerBinding((LinearLayout) rootView, ivAvatar, layoutBasicInfo,
          tabLayout, tvHeiSuNum, tvName, viewTitle, vp);
    }
    // Turns the integer id into its resource name so the exception message shows the XML id rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
