/*
 * Binds activity_add_my_conversation to public fields: a LinearLayout root with a name EditText,
 * an add row, a RecyclerView, a count text view and a TitleView. inflate creates the tree and
 * passes the root to bind. bind fetches the five children in order and stops at the first one not
 * found. The fields are final and are set only by a successful bind.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddMyConversationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etName;

  public final LinearLayout layoutAddConversation;

  public final RecyclerView rvData;

  public final TextView tvConversationCount;

  public final TitleView viewTitle;

  /**
   * Takes views bind has already resolved, in the same order as the lookups.
   */
  private ActivityAddMyConversationBinding(LinearLayout rootView, EditText etName,
      LinearLayout layoutAddConversation, RecyclerView rvData, TextView tvConversationCount,
      TitleView viewTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutAddConversation = layoutAddConversation;
    this.rvData = rvData;
    this.tvConversationCount = tvConversationCount;
    this.viewTitle = viewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root starts detached and without layout params from a container.
   */
  public static ActivityAddMyConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddMyConversationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_add_my_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddMyConversationBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // For a layout lacking rv_data, the first two lookups succeed, id ends as R.id.rv_data, and
    // that name goes into the message.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_add_conversation;
      LinearLayout layoutAddConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddConversation == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_conversation_count;
      TextView tvConversationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityAddMyConversationBinding((LinearLayout) rootView, etName,
          layoutAddConversation, rvData, tvConversationCount, viewTitle);
    }
    // id here is always the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
