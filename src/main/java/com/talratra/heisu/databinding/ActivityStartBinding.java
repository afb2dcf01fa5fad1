/*
 * Binds the activity_start layout, whose root is a LinearLayout, to five typed child references.
 * The inflate overloads read the layout and pass the root to bind. bind looks up each child in a
 * fixed order and returns a binding only if all five are found; otherwise it throws a
 * NullPointerException naming the first absent id. No field other than rootView refers to the
 * root.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SimpleProgressBar;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adTipsLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout bottomBg;

  @NonNull
  public final SimpleProgressBar progressBar;

  @NonNull
  public final ImageView topBg;

  private ActivityStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adTipsLayout, @NonNull FrameLayout adView,
      @NonNull FrameLayout bottomBg, @NonNull SimpleProgressBar progressBar,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.adTipsLayout = adTipsLayout;
    this.adView = adView;
    this.bottomBg = bottomBg;
    this.progressBar = progressBar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root here; attaching
    // happens in the next step, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id set to the failing view. If
    // progress_bar is absent, ad_tips_layout, ad_view and bottom_bg have already been found and
    // top_bg is never looked up.
    missingId: {
      id = R.id.ad_tips_layout;
      LinearLayout adTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTipsLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      FrameLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SimpleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; otherwise ClassCastException is
      // thrown here after all lookups pass.
      return new ActivityStartBinding((LinearLayout) rootView, adTipsLayout, adView, bottomBg,
          progressBar, topBg);
    }
    // Reached only by a break, so the name resolved here is that of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
