/*
 * Wraps the activity_add_hi layout, whose LinearLayout root holds a bottom bar, a CustomEditText,
 * a content area, a CustomNestedScrollView, a RecyclerView, three text views and a TitleView. Both
 * inflate paths create the tree and pass its root to bind. bind checks the nine children in order
 * and builds the holder only when none is missing. Because construction goes only through bind,
 * each public field is non-null for the life of the holder.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.CustomEditText;
import com.talratra.heisu.widget.CustomNestedScrollView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddHiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomLayout;

  public final CustomEditText etContent;

  public final LinearLayout layoutContent;

  public final CustomNestedScrollView nestedScrollview;

  public final RecyclerView rvSendContent;

  public final TextView titleTv;

  public final TextView tvAdd;

  public final TextView tvPre;

  public final TitleView viewTitle;

  /**
   * All nine view arguments are ones bind has just found under rootView; the constructor does no
   * checking of its own.
   */
  private ActivityAddHiBinding(LinearLayout rootView, LinearLayout bottomLayout,
      CustomEditText etContent, LinearLayout layoutContent,
      CustomNestedScrollView nestedScrollview, RecyclerView rvSendContent, TextView titleTv,
      TextView tvAdd, TextView tvPre, TitleView viewTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.nestedScrollview = nestedScrollview;
    this.rvSendContent = rvSendContent;
    this.titleTv = titleTv;
    this.tvAdd = tvAdd;
    this.tvPre = tvPre;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the narrower LinearLayout type, so callers need no cast to use it as a layout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddHiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static ActivityAddHiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while always using false lets the inflater size the root from the parent's
    // layout params without attaching it, which addView below would otherwise repeat.
    View root = inflater.inflate(R.layout.activity_add_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddHiBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // With bottom_layout present but et_content absent, id becomes R.id.et_content, the null check
    // breaks out, and the message names et_content; later views are never looked up.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      CustomEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      CustomNestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails for a root that is not a
      // LinearLayout.
      return new ActivityAddHiBinding((LinearLayout) rootView, bottomLayout, etContent,
          layoutContent, nestedScrollview, rvSendContent, titleTv, tvAdd, tvPre, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
