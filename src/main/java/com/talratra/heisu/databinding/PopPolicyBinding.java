/*
 * Gives typed access to the pop_policy layout: a LinearLayout root with three TextViews and a
 * nested LinearLayout. Inflation passes through bind, which resolves agree_btn, refuse_btn,
 * tips_tv and video_layout one after another. The constructor runs only after all four are found,
 * so no field is null.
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

public final class PopPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout videoLayout;

  private PopPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull TextView refuseBtn, @NonNull TextView tipsTv, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.refuseBtn = refuseBtn;
    this.tipsTv = tipsTv;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below attaches instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPolicyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Each failed lookup jumps past the constructor call to the throw; if refuse_btn is missing,
    // the lookups for tips_tv and video_layout are never made.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new PopPolicyBinding((LinearLayout) rootView, agreeBtn, refuseBtn, tipsTv,
          videoLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
