/*
 * Holds one inflated activity_add_auto_reply_keyword view tree and exposes its root plus thirteen
 * views as final fields, including two RadioButtons, three LinearLayouts below the root, a
 * RecyclerView and a TitleView. The inflate overloads produce the tree and defer to bind. bind
 * checks twelve ids one after another and treats the root as main. Every field is final and filled
 * in one constructor call, so callers can read any of them without null checks once an instance
 * exists.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddAutoReplyKeywordBinding implements ViewBinding {
  /**
   * Holds the same object as main; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addKeyworkBtn;

  @NonNull
  public final TextView addReplyBtn;

  @NonNull
  public final RadioButton allBtn;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout keywordLayout;

  @NonNull
  public final TextView keywordTitle;

  @NonNull
  public final TextView keywordTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton randomBtn;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAddAutoReplyKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addKeyworkBtn, @NonNull TextView addReplyBtn, @NonNull RadioButton allBtn,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout keywordLayout,
      @NonNull TextView keywordTitle, @NonNull TextView keywordTv, @NonNull LinearLayout main,
      @NonNull RadioButton randomBtn, @NonNull LinearLayout replyLayout,
      @NonNull RecyclerView replyList, @NonNull TextView replyTitle,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.addKeyworkBtn = addKeyworkBtn;
    this.addReplyBtn = addReplyBtn;
    this.allBtn = allBtn;
    this.editLayout = editLayout;
    this.keywordLayout = keywordLayout;
    this.keywordTitle = keywordTitle;
    this.keywordTv = keywordTv;
    this.main = main;
    this.randomBtn = randomBtn;
    this.replyLayout = replyLayout;
    this.replyList = replyList;
    this.replyTitle = replyTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAutoReplyKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAutoReplyKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the new root rather than the parent.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_auto_reply_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAutoReplyKeywordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the constructor parameters; the first null one breaks out and
    // the rest are skipped.
    missingId: {
      id = R.id.add_keywork_btn;
      TextView addKeyworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addKeyworkBtn == null) {
        break missingId;
      }

      id = R.id.add_reply_btn;
      TextView addReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReplyBtn == null) {
        break missingId;
      }

      id = R.id.all_btn;
      RadioButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      LinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      id = R.id.keyword_title;
      TextView keywordTitle = ViewBindings.findChildViewById(rootView, id);
      if (keywordTitle == null) {
        break missingId;
      }

      id = R.id.keyword_tv;
      TextView keywordTv = ViewBindings.findChildViewById(rootView, id);
      if (keywordTv == null) {
        break missingId;
      }

      // main is the root itself and is never searched for. A root that is not a LinearLayout fails
      // here with ClassCastException before random_btn is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.random_btn;
      RadioButton randomBtn = ViewBindings.findChildViewById(rootView, id);
      if (randomBtn == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_list;
      // The RecyclerView is returned as found; no adapter or layout manager is set here.
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several neighbours share
      // a type and a swap would still compile.
      return new ActivityAddAutoReplyKeywordBinding((LinearLayout) rootView, addKeyworkBtn,
          addReplyBtn, allBtn, editLayout, keywordLayout, keywordTitle, keywordTv, main, randomBtn,
          replyLayout, replyList, replyTitle, viewTitle);
    }
    // If reply_list is absent, for example, the nine lookups before it pass and the message names
    // reply_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
