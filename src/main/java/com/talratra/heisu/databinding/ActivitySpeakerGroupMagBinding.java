/*
 * Holds typed references to the views of the activity_speaker_group_mag layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and hand the root to
 * bind. bind looks up each required child by id and either returns a new binding holding all of
 * them or throws a NullPointerException naming the first id it could not find. Callers keep the
 * returned instance and reach the views through its final fields, and nothing is looked up again
 * after bind returns.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySpeakerGroupMagBinding implements ViewBinding {
  /**
   * Same object as main; it stays private and is exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeGroupBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout groupInfo;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView rescissionBtn;

  @NonNull
  public final TextView setGroupBtn;

  @NonNull
  public final TextView setSpeakerBtn;

  @NonNull
  public final RecyclerView speakerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySpeakerGroupMagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeGroupBtn, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout groupInfo, @NonNull LinearLayout infoLayout,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout main,
      @NonNull TextView rescissionBtn, @NonNull TextView setGroupBtn,
      @NonNull TextView setSpeakerBtn, @NonNull RecyclerView speakerList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName, @NonNull TextView tvPeopleCount,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.changeGroupBtn = changeGroupBtn;
    this.contentLayout = contentLayout;
    this.groupInfo = groupInfo;
    this.infoLayout = infoLayout;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.rescissionBtn = rescissionBtn;
    this.setGroupBtn = setGroupBtn;
    this.setSpeakerBtn = setSpeakerBtn;
    this.speakerList = speakerList;
    this.swipeLayout = swipeLayout;
    this.tvDesc = tvDesc;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerGroupMagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerGroupMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_speaker_group_mag, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerGroupMagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id
    // holding the view that failed, and the first absent view in this order is the one reported.
    // For example, if tv_desc is absent, the block is left at the tv_desc check with id set to
    // R.id.tv_desc, and no later lookups run.
    missingId: {
      id = R.id.change_group_btn;
      // Searches only the root's descendants, and the result type is inferred from the variable. A
      // view with this id but of another class therefore throws ClassCastException here rather
      // than yielding null.
      TextView changeGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeGroupBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.group_info;
      RelativeLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root itself stands for main; this cast throws ClassCastException if bind is handed a
      // root that is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rescission_btn;
      TextView rescissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescissionBtn == null) {
        break missingId;
      }

      id = R.id.set_group_btn;
      TextView setGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (setGroupBtn == null) {
        break missingId;
      }

      id = R.id.set_speaker_btn;
      TextView setSpeakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (setSpeakerBtn == null) {
        break missingId;
      }

      id = R.id.speaker_list;
      RecyclerView speakerList = ViewBindings.findChildViewById(rootView, id);
      if (speakerList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed twice, once as
      // rootView and once as main.
      return new ActivitySpeakerGroupMagBinding((LinearLayout) rootView, changeGroupBtn,
          contentLayout, groupInfo, infoLayout, ivAvatar, main, rescissionBtn, setGroupBtn,
          setSpeakerBtn, speakerList, swipeLayout, tvDesc, tvHeiSuNum, tvName, tvPeopleCount,
          viewTitle);
    }
    // Turns the numeric id into its full resource name, such as com.talratra.heisu:id/tv_name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id here is always the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
