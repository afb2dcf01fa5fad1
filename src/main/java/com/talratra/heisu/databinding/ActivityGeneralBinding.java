/*
 * Binds the views of layout activity_general to typed fields. The inflate overloads inflate that
 * layout and pass the root to bind. bind looks up the cache-size text, the two clickable rows, the
 * font row and the TitleView by id. It also exposes the root itself a second time as main. Either
 * a binding with every field non-null comes back, or a NullPointerException names the first id
 * that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

/**
 * Instances exist only through bind, which fills every field before the private constructor runs.
 */
public final class ActivityGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final LinearLayout clearCacheLl;

  @NonNull
  public final RelativeLayout clearChatHistoryRl;

  /**
   * The same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout setFontRl;

  @NonNull
  public final TitleView viewTitle;

  private ActivityGeneralBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSizeTv,
      @NonNull LinearLayout clearCacheLl, @NonNull RelativeLayout clearChatHistoryRl,
      @NonNull LinearLayout main, @NonNull RelativeLayout setFontRl,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.cacheSizeTv = cacheSizeTv;
    this.clearCacheLl = clearCacheLl;
    this.clearChatHistoryRl = clearChatHistoryRl;
    this.main = main;
    this.setFontRl = setFontRl;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first missing one ends the search. For example,
      // if clear_cache_ll is absent, set_font_rl and view_title are never looked for.
      id = R.id.cache_size_tv;
      TextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll;
      LinearLayout clearCacheLl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLl == null) {
        break missingId;
      }

      id = R.id.clear_chat_history_rl;
      RelativeLayout clearChatHistoryRl = ViewBindings.findChildViewById(rootView, id);
      if (clearChatHistoryRl == null) {
        break missingId;
      }

      // The root cannot be missing, so id is left untouched and this step never breaks out. Only
      // the five lookups can fail.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.set_font_rl;
      RelativeLayout setFontRl = ViewBindings.findChildViewById(rootView, id);
      if (setFontRl == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with a ClassCastException, already at the cast for
      // main.
      return new ActivityGeneralBinding((LinearLayout) rootView, cacheSizeTv, clearCacheLl,
          clearChatHistoryRl, main, setFontRl, viewTitle);
    }
    // id is the lookup that just returned null. getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
