/*
 * Provides typed access to eleven children of the LinearLayout root of activity_add_keyword. These
 * are two RecyclerViews, a Switch, four LinearLayouts, three text views and a TitleView. Data
 * flows one way: inflate produces the tree, bind resolves every id against it, and the private
 * constructor stores the results in public final fields. A layout lacking any of the eleven ids
 * makes bind throw instead of returning a partly filled holder.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

/**
 * Instances hold no state beyond the view references, so a new one can be built with bind on the
 * same root at any time.
 */
public final class ActivityAddKeywordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView keyCountTv;

  public final LinearLayout layoutAdd;

  public final LinearLayout layoutAllReply;

  public final LinearLayout layoutRandom;

  public final LinearLayout layoutSendMsg;

  public final RecyclerView rvKeyword;

  public final RecyclerView rvSendContent;

  public final Switch switchAllUnionSee;

  public final TextView tvCount;

  public final TextView tvCreate;

  public final TitleView viewTitle;

  /**
   * The argument order matches the order in which bind looks views up, and must stay in step with
   * the call at the end of bind.
   */
  private ActivityAddKeywordBinding(LinearLayout rootView, TextView keyCountTv,
      LinearLayout layoutAdd, LinearLayout layoutAllReply, LinearLayout layoutRandom,
      LinearLayout layoutSendMsg, RecyclerView rvKeyword, RecyclerView rvSendContent,
      Switch switchAllUnionSee, TextView tvCount, TextView tvCreate, TitleView viewTitle) {
    this.rootView = rootView;
    this.keyCountTv = keyCountTv;
    this.layoutAdd = layoutAdd;
    this.layoutAllReply = layoutAllReply;
    this.layoutRandom = layoutRandom;
    this.layoutSendMsg = layoutSendMsg;
    this.rvKeyword = rvKeyword;
    this.rvSendContent = rvSendContent;
    this.switchAllUnionSee = switchAllUnionSee;
    this.tvCount = tvCount;
    this.tvCreate = tvCreate;
    this.viewTitle = viewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left unattached and without
   * parent-derived layout params.
   */
  public static ActivityAddKeywordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does it instead, and throws
    // on a null parent.
    View root = inflater.inflate(R.layout.activity_add_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddKeywordBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Because the lookups run top to bottom, a layout missing both rv_keyword and tv_create
    // reports rv_keyword, the earlier one.
    missingId: {
      id = R.id.key_count_tv;
      TextView keyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (keyCountTv == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_all_reply;
      LinearLayout layoutAllReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllReply == null) {
        break missingId;
      }

      id = R.id.layout_random;
      LinearLayout layoutRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRandom == null) {
        break missingId;
      }

      id = R.id.layout_send_msg;
      LinearLayout layoutSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMsg == null) {
        break missingId;
      }

      id = R.id.rv_keyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      // The Switch is looked up like the others; a widget with this id but a different class fails
      // at this assignment with ClassCastException.
      id = R.id.switch_all_union_see;
      Switch switchAllUnionSee = ViewBindings.findChildViewById(rootView, id);
      if (switchAllUnionSee == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityAddKeywordBinding((LinearLayout) rootView, keyCountTv, layoutAdd,
          layoutAllReply, layoutRandom, layoutSendMsg, rvKeyword, rvSendContent, switchAllUnionSee,
          tvCount, tvCreate, viewTitle);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
