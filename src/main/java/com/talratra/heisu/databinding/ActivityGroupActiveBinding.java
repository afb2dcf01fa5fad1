/*
 * Binds the views of layout activity_group_active to typed fields. Its root is a RelativeLayout,
 * not a LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves nineteen child views by id: two images, several layouts, date and hour/minute/second
 * text fields, two sign text fields, a RecyclerView and a TitleView. bind also stores the root
 * again as main. Lookups stop at the first id that cannot be found, and that id's resource name is
 * put into a thrown NullPointerException. A binding is returned only when every view was found.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

/**
 * Only bind constructs this class, through the private constructor, so all twenty-one fields are
 * non-null once the binding exists.
 */
public final class ActivityGroupActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView bgIv2;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final TextView contributionTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The same object as rootView, cast to RelativeLayout, so calls on main and on getRoot() affect
   * one view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final TextView ordinarySignTv;

  /**
   * The only RecyclerView here. Its id is ranking_list, unlike rvData in the other bindings.
   */
  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout signTitleLayout;

  @NonNull
  public final LinearLayout signTopLayout2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView videoSignTv;

  private ActivityGroupActiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView bgIv2, @NonNull RelativeLayout cardLayout,
      @NonNull LinearLayout contentLayout1, @NonNull LinearLayout contentLayout2,
      @NonNull TextView contributionTv, @NonNull TextView dateTv, @NonNull TextView dateTv2,
      @NonNull TextView hourTv, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout main, @NonNull TextView minuteTv,
      @NonNull TextView ordinarySignTv, @NonNull RecyclerView rankingList,
      @NonNull TextView secondTv, @NonNull LinearLayout signTitleLayout,
      @NonNull LinearLayout signTopLayout2, @NonNull TitleView titleView,
      @NonNull TextView videoSignTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bgIv2 = bgIv2;
    this.cardLayout = cardLayout;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contributionTv = contributionTv;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.hourTv = hourTv;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.main = main;
    this.minuteTv = minuteTv;
    this.ordinarySignTv = ordinarySignTv;
    this.rankingList = rankingList;
    this.secondTv = secondTv;
    this.signTitleLayout = signTitleLayout;
    this.signTopLayout2 = signTopLayout2;
    this.titleView = titleView;
    this.videoSignTv = videoSignTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated or bound root, typed as RelativeLayout to match the layout's top-level
    // element.
    return rootView;
  }

  @NonNull
  public static ActivityGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The explicit addView below
    // attaches the root, and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_group_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order. Before each one, id is set to the id about to be tried,
      // so a break always leaves id on the failing one.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_iv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.content_layout1;
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.content_layout2;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.contribution_tv;
      TextView contributionTv = ViewBindings.findChildViewById(rootView, id);
      if (contributionTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Main comes from the root cast, not from a lookup, so it cannot cause a break. A root of
      // any other type throws a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.minute_tv;
      TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.ordinary_sign_tv;
      TextView ordinarySignTv = ViewBindings.findChildViewById(rootView, id);
      if (ordinarySignTv == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.sign_title_layout;
      LinearLayout signTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (signTitleLayout == null) {
        break missingId;
      }

      id = R.id.sign_top_layout2;
      LinearLayout signTopLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (signTopLayout2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_sign_tv;
      TextView videoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSignTv == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeeded, and passes the views in constructor
      // parameter order.
      return new ActivityGroupActiveBinding((RelativeLayout) rootView, bgIv, bgIv2, cardLayout,
          contentLayout1, contentLayout2, contributionTv, dateTv, dateTv2, hourTv, layoutBottom,
          layoutTop, main, minuteTv, ordinarySignTv, rankingList, secondTv, signTitleLayout,
          signTopLayout2, titleView, videoSignTv);
    }
    // For example, if hour_tv is found but layout_bottom is not, id holds R.id.layout_bottom. The
    // message then ends in id/layout_bottom, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
