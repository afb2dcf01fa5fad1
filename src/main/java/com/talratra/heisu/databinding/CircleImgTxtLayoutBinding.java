/*
 * Wraps the circle_img_txt_layout view tree, a LinearLayout holding a RadiusImageView and a
 * TextView, so callers reach both children through final fields instead of repeated lookups. Both
 * inflate overloads lead to bind. bind finds each child by id, throws if one is absent, and only
 * then builds the object through the private constructor.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CircleImgTxtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView commentImg;

  @NonNull
  public final TextView contentTv;

  private CircleImgTxtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView commentImg, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleImgTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleImgTxtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build LayoutParams from parent without
    // adding the root. The root is then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.circle_img_txt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleImgTxtLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this block with id still set to that view. If comment_img is found
    // but content_tv is absent, the exception names content_tv. Only the first missing view is
    // reported.
    missingId: {
      id = R.id.comment_img;
      RadiusImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CircleImgTxtLayoutBinding((LinearLayout) rootView, commentImg, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
