/*
 * Inflates the activity_kick layout, or wraps a view tree that is already inflated, and keeps
 * typed references to seven views found by id under a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up each id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Every field is final and set once by the private
 * constructor, so a binding always describes exactly one view tree, and instances come only from
 * inflate or bind.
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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityKickBinding implements ViewBinding {
  /**
   * The view the binding was built from, returned by getRoot; bind casts it to LinearLayout, so
   * the layout's top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLinkSet;

  @NonNull
  public final LinearLayout layoutSensitiveWords;

  @NonNull
  public final LinearLayout layoutTrigger;

  @NonNull
  public final TextView tvForbidList;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final ImageView tvWen;

  @NonNull
  public final TitleView viewTitle;

  private ActivityKickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLinkSet,
      @NonNull LinearLayout layoutSensitiveWords, @NonNull LinearLayout layoutTrigger,
      @NonNull TextView tvForbidList, @NonNull TextView tvTrigger, @NonNull ImageView tvWen,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.layoutLinkSet = layoutLinkSet;
    this.layoutSensitiveWords = layoutSensitiveWords;
    this.layoutTrigger = layoutTrigger;
    this.tvForbidList = tvForbidList;
    this.tvTrigger = tvTrigger;
    this.tvWen = tvWen;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is free-standing and any layout
    // parameters on it are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and attaching is done by hand afterwards. If attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_kick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run top to bottom, and id is reassigned before each one. For example, if
    // tv_trigger is absent, the block is left with id equal to R.id.tv_trigger, and the message
    // names that entry even though the three layouts and tv_forbid_list were all found.
    missingId: {
      id = R.id.layout_link_set;
      LinearLayout layoutLinkSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkSet == null) {
        break missingId;
      }

      id = R.id.layout_sensitive_words;
      LinearLayout layoutSensitiveWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitiveWords == null) {
        break missingId;
      }

      id = R.id.layout_trigger;
      LinearLayout layoutTrigger = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrigger == null) {
        break missingId;
      }

      id = R.id.tv_forbid_list;
      TextView tvForbidList = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidList == null) {
        break missingId;
      }

      id = R.id.tv_trigger;
      TextView tvTrigger = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tv_wen;
      ImageView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ActivityKickBinding((LinearLayout) rootView, layoutLinkSet, layoutSensitiveWords,
          layoutTrigger, tvForbidList, tvTrigger, tvWen, viewTitle);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
