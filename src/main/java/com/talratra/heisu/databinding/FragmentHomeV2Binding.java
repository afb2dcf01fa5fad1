/*
 * Gathers the twelve child views of the version-two home fragment layout under its LinearLayout
 * root: four ImageViews, three LinearLayouts, a FrameLayout, a RecyclerView, a MarqueeTextView and
 * two TextViews. inflate creates the layout and passes its root to bind. bind looks each child up
 * by id in the declared order and builds the binding only when all twelve are present. The result
 * is a fixed set of view references, while the views themselves remain changeable through them.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.luck.picture.lib.widget.MarqueeTextView;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTips3;

  @NonNull
  public final LinearLayout conversationSearchLayout;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final LinearLayout tipsLayout2;

  @NonNull
  public final MarqueeTextView tipsTv2;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRight;

  /**
   * Arguments arrive in the same order bind looks them up; the constructor only stores them, so
   * any check on the views belongs in bind.
   */
  private FragmentHomeV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeTips3,
      @NonNull LinearLayout conversationSearchLayout, @NonNull ImageView ivClean,
      @NonNull ImageView ivMore, @NonNull ImageView ivRight, @NonNull FrameLayout layoutFrame,
      @NonNull RecyclerView rvGroup, @NonNull LinearLayout tipsLayout,
      @NonNull LinearLayout tipsLayout2, @NonNull MarqueeTextView tipsTv2,
      @NonNull TextView tvOnline, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.closeTips3 = closeTips3;
    this.conversationSearchLayout = conversationSearchLayout;
    this.ivClean = ivClean;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.layoutFrame = layoutFrame;
    this.rvGroup = rvGroup;
    this.tipsLayout = tipsLayout;
    this.tipsLayout2 = tipsLayout2;
    this.tipsTv2 = tipsTv2;
    this.tvOnline = tvOnline;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; a parent, if
    // given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      // addView runs only when requested and needs a non-null parent; inflate(inflater) passes
      // null and false, so this step is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups run top to bottom. Example: if iv_more and tv_right are both absent, the break
    // happens at iv_more, so only iv_more is named in the error.
    missingId: {
      id = R.id.close_tips3;
      ImageView closeTips3 = ViewBindings.findChildViewById(rootView, id);
      if (closeTips3 == null) {
        break missingId;
      }

      id = R.id.conversation_search_layout;
      LinearLayout conversationSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationSearchLayout == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_layout2;
      LinearLayout tipsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout2 == null) {
        break missingId;
      }

      // tipsTv2 is typed as MarqueeTextView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.tips_tv2;
      MarqueeTextView tipsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv2 == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups broke out; the root cast requires the layout
      // root to be a LinearLayout.
      return new FragmentHomeV2Binding((LinearLayout) rootView, closeTips3, conversationSearchLayout,
          ivClean, ivMore, ivRight, layoutFrame, rvGroup, tipsLayout, tipsLayout2, tipsTv2,
          tvOnline, tvRight);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
