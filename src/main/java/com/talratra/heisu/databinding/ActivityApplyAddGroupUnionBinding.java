/*
 * Gathers the views of the activity_apply_add_group_union layout into twelve typed references
 * under a LinearLayout root, among them an EditText, an ImageView, a RecyclerView and a plain
 * View. Both inflate overloads create the tree and hand it to bind. bind looks up each id in turn
 * and builds the binding only after all twelve checks have passed. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityApplyAddGroupUnionBinding implements ViewBinding {
  /**
   * Root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText found under et_applicationReason; the binding only holds it and reads no text from
   * it.
   */
  @NonNull
  public final EditText etApplicationReason;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutMyGroupUnion;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView; the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvSelGroup;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final TextView tvDesc;

  /**
   * Found under tv_hei_su_num; like the other TextViews it is only located here, and its text is
   * set elsewhere.
   */
  @NonNull
  public final TextView tvHeiSuNum;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as plain View, so any view class under view_line passes the cast in bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private so that each instance comes from bind with every argument already non-null.
   */
  private ActivityApplyAddGroupUnionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApplicationReason, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutMyGroupUnion, @NonNull RecyclerView rvSelGroup,
      @NonNull TextView textCountTv, @NonNull TextView tvDesc, @NonNull TextView tvHeiSuNum,
      @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull View viewLine, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etApplicationReason = etApplicationReason;
    this.ivAvatar = ivAvatar;
    this.layoutMyGroupUnion = layoutMyGroupUnion;
    this.rvSelGroup = rvSelGroup;
    this.textCountTv = textCountTv;
    this.tvDesc = tvDesc;
    this.tvHeiSuNum = tvHeiSuNum;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAddGroupUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAddGroupUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the parent
    // but keeps the returned view the root itself.
    View root = inflater.inflate(R.layout.activity_apply_add_group_union, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAddGroupUnionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Lookups follow id-name order, et_applicationReason first and view_title last, so with
    // several ids missing the first in this order is named.
    missingId: {
      id = R.id.et_applicationReason;
      // The generic result is cast to EditText at assignment, so a different view class under this
      // id throws a ClassCastException on this line.
      EditText etApplicationReason = ViewBindings.findChildViewById(rootView, id);
      if (etApplicationReason == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_my_group_union;
      LinearLayout layoutMyGroupUnion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyGroupUnion == null) {
        break missingId;
      }

      id = R.id.rv_sel_group;
      RecyclerView rvSelGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSelGroup == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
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

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is cast to LinearLayout
      // here, after the lookups, so a wrong root type shows up as a ClassCastException.
      return new ActivityApplyAddGroupUnionBinding((LinearLayout) rootView, etApplicationReason,
          ivAvatar, layoutMyGroupUnion, rvSelGroup, textCountTv, tvDesc, tvHeiSuNum, tvJoin, tvName,
          tvSubmit, viewLine, viewTitle);
    }
    // id still holds the value assigned just before the failed lookup, giving the name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the rule that a constructed binding holds no null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
