/*
 * Wraps the account-health layout, rooted at a RelativeLayout, with typed fields for an evaluate
 * text view, a score gauge and a title view. inflate builds the tree and passes it to bind, which
 * looks the three children up by id in order and throws, naming the first missing one; main is the
 * root again.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.ScoreGaugeView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAccountHealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView evaluateBtn;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ScoreGaugeView scoreGaugeView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityAccountHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView evaluateBtn, @NonNull RelativeLayout main,
      @NonNull ScoreGaugeView scoreGaugeView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.evaluateBtn = evaluateBtn;
    this.main = main;
    this.scoreGaugeView = scoreGaugeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_health, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes null with false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // Any null lookup breaks out of this labeled block to the error code after it; only when all
    // three are found does the block return.
    missingId: {
      id = R.id.evaluate_btn;
      TextView evaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (evaluateBtn == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds evaluate_btn; if the root is not a
      // RelativeLayout, the cast fails with ClassCastException rather than the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.score_gauge_view;
      ScoreGaugeView scoreGaugeView = ViewBindings.findChildViewById(rootView, id);
      if (scoreGaugeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityAccountHealthBinding((RelativeLayout) rootView, evaluateBtn, main,
          scoreGaugeView, titleView);
    }
    // Because each lookup sets id before it runs, the id at the break is the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
