/*
 * Binds the views of the activity_union_main layout to typed public fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child view by id in a fixed order. It constructs the binding only once every
 * lookup succeeds; the first missing view aborts with a NullPointerException naming its id. Every
 * field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityUnionMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is exposed only through getRoot so callers can add or display the
   * whole layout through one reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auditLayout;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final TextView inviteJoinTv;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutManager;

  @NonNull
  public final LinearLayout layoutRobot;

  @NonNull
  public final LinearLayout layoutStatistics;

  @NonNull
  public final LinearLayout layoutWanQun;

  /**
   * The four lineView fields are typed as plain View, so bind accepts a view of any class under
   * those ids as long as one exists.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout ownerLayout;

  /**
   * Typed as the framework Switch, so the layout must place an android.widget.Switch or a subclass
   * under switch_apply, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchApply;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so bind is the only way in; bind passes only views it has already checked for null,
   * which keeps the NonNull promise on each public field true.
   */
  private ActivityUnionMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auditLayout, @NonNull TextView desTitle,
      @NonNull TextView inviteJoinTv, @NonNull CircularImageView ivAvatar,
      @NonNull LinearLayout layoutManager, @NonNull LinearLayout layoutRobot,
      @NonNull LinearLayout layoutStatistics, @NonNull LinearLayout layoutWanQun,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull LinearLayout menuLayout, @NonNull LinearLayout ownerLayout,
      @NonNull Switch switchApply, @NonNull TextView tvDel, @NonNull TextView tvDesc,
      @NonNull TextView tvHeiSuNum, @NonNull TextView tvName, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.auditLayout = auditLayout;
    this.desTitle = desTitle;
    this.inviteJoinTv = inviteJoinTv;
    this.ivAvatar = ivAvatar;
    this.layoutManager = layoutManager;
    this.layoutRobot = layoutRobot;
    this.layoutStatistics = layoutStatistics;
    this.layoutWanQun = layoutWanQun;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.menuLayout = menuLayout;
    this.ownerLayout = ownerLayout;
    this.switchApply = switchApply;
    this.tvDel = tvDel;
    this.tvDesc = tvDesc;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type and returns the same root that was
   * handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in the inflater call because with true it would return the parent
    // instead of the layout root; the parent is still passed so it can supply layout params, and
    // attaching is done by hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_union_main, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so when a lookup returns null and
    // breaks out of the labelled block, id still names the missing view. Lookups run in the order
    // shown and only the first missing view is reported: if audit_layout is found but des_title is
    // not, the block exits at des_title and the later ids are never checked.
    missingId: {
      id = R.id.audit_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of reaching the
      // break.
      LinearLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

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

      id = R.id.layout_manager;
      LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.layout_robot;
      LinearLayout layoutRobot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRobot == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      LinearLayout layoutStatistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.layout_wan_qun;
      LinearLayout layoutWanQun = ViewBindings.findChildViewById(rootView, id);
      if (layoutWanQun == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.line_view4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.owner_layout;
      LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.switch_apply;
      Switch switchApply = ViewBindings.findChildViewById(rootView, id);
      if (switchApply == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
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

      // The cast requires the root element of the layout to be a LinearLayout; any other root
      // throws ClassCastException here even after every child was found.
      return new ActivityUnionMainBinding((LinearLayout) rootView, auditLayout, desTitle,
          inviteJoinTv, ivAvatar, layoutManager, layoutRobot, layoutStatistics, layoutWanQun,
          lineView1, lineView2, lineView3, lineView4, menuLayout, ownerLayout, switchApply, tvDel,
          tvDesc, tvHeiSuNum, tvName, viewTitle);
    }
    // Reached only through a break. The label and this local share a name, which Java allows
    // because labels have their own namespace. getResourceName gives the qualified
    // package:id/entry form, so in the earlier example the message ends in id/des_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
