/*
 * Exposes the views of the activity_adjust_font_size layout, including a StepSliderView and three
 * tip text views, as typed fields. inflate builds the tree and passes its root to bind, which uses
 * the root itself as main and looks up the remaining five views by id before calling the private
 * constructor. An absent id ends bind with an exception naming that view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.StepSliderView;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAdjustFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final StepSliderView stepSlider;

  @NonNull
  public final TextView tipsTv1;

  @NonNull
  public final TextView tipsTv2;

  @NonNull
  public final TextView tipsTv3;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAdjustFontSizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull StepSliderView stepSlider, @NonNull TextView tipsTv1, @NonNull TextView tipsTv2,
      @NonNull TextView tipsTv3, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.main = main;
    this.stepSlider = stepSlider;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
    this.tipsTv3 = tipsTv3;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adjust_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustFontSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup, and main is never the view named as missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stepSlider;
      StepSliderView stepSlider = ViewBindings.findChildViewById(rootView, id);
      if (stepSlider == null) {
        break missingId;
      }

      // Lookups run in this order and each sets id first, so after a break id names the first
      // absent view.
      id = R.id.tips_tv1;
      TextView tipsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      TextView tipsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv2 == null) {
        break missingId;
      }

      id = R.id.tips_tv3;
      TextView tipsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv3 == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityAdjustFontSizeBinding((LinearLayout) rootView, main, stepSlider, tipsTv1,
          tipsTv2, tipsTv3, viewTitle);
    }
    // getResourceName gives the id's full name, for example one ending in id/tips_tv2 when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
