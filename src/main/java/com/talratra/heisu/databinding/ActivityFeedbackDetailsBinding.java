/*
 * Binds the activity_feedback_details layout: the inflate overloads build the tree and pass it to
 * bind, which resolves each required child by id and then builds the immutable binding through the
 * private constructor. The LinearLayout root is stored twice, as rootView behind getRoot() and as
 * the public main field. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by name in a NullPointerException.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TitleView viewTitle;

  private ActivityFeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull RecyclerView imgList, @NonNull LinearLayout main,
      @NonNull TextView phoneTv, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imgList = imgList;
    this.main = main;
    this.phoneTv = phoneTv;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      // findChildViewById returns the declared type, so a view under content_tv that is not a
      // TextView fails with ClassCastException instead of the missing-view message.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing content_tv or img_list is reported before a
      // root of the wrong type would throw ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, matching the constructor's @NonNull
      // parameters.
      return new ActivityFeedbackDetailsBinding((LinearLayout) rootView, contentTv, imgList, main,
          phoneTv, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
