/*
 * Gathers the views of the activity_auto_reply_keyword layout, a LinearLayout root, into four
 * typed fields: a TextView, a RecyclerView, the root itself as main, and a TitleView. Both inflate
 * overloads build the tree and pass it to bind. bind calls the constructor only after its three id
 * lookups succeed, and otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAutoReplyKeywordBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under add_keywork_btn; the field name follows that id as it stands.
   */
  @NonNull
  public final TextView addKeyworkBtn;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView; the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView keyList;

  /**
   * The root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAutoReplyKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addKeyworkBtn, @NonNull RecyclerView keyList, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.addKeyworkBtn = addKeyworkBtn;
    this.keyList = keyList;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoReplyKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReplyKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent but
    // keeps the returned view the root.
    View root = inflater.inflate(R.layout.activity_auto_reply_keyword, parent, false);
    // attachToParent true with a null parent reaches addView on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReplyKeywordBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in id-name order, so when several ids are missing, the earliest in this order is
    // reported.
    missingId: {
      id = R.id.add_keywork_btn;
      TextView addKeyworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addKeyworkBtn == null) {
        break missingId;
      }

      id = R.id.key_list;
      RecyclerView keyList = ViewBindings.findChildViewById(rootView, id);
      if (keyList == null) {
        break missingId;
      }

      // The root is cast between the key_list and view_title lookups, so a root that is not a
      // LinearLayout throws a ClassCastException only after the first two lookups pass.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityAutoReplyKeywordBinding((LinearLayout) rootView, addKeyworkBtn, keyList,
          main, viewTitle);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
