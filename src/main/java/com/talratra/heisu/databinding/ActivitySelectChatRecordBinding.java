/*
 * Binds the activity_select_chat_record layout, whose LinearLayout root holds a ChatView under
 * chat_layout and a TitleView under view_title. inflate builds the tree and defers to bind. bind
 * looks up both children, reuses the root as the main field and stops with a NullPointerException
 * naming the first missing ID.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public final class ActivitySelectChatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatView chatLayout;

  /**
   * Refers to the same LinearLayout as rootView; it is taken from the root by cast, not found by
   * ID.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySelectChatRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ChatView chatLayout, @NonNull LinearLayout main, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChatRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // Sits between the two lookups, so a root of the wrong type throws ClassCastException only
      // once chat_layout was found, and before view_title is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySelectChatRecordBinding((LinearLayout) rootView, chatLayout, main,
          viewTitle);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null, for example
    // view_title when only chat_layout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
