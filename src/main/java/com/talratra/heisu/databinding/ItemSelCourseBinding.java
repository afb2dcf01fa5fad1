/*
 * Gives typed access to the four child views under the LinearLayout root of the item_sel_course
 * layout: three TextViews and one ImageView. Both inflate overloads go through bind, which
 * requires every child to be present.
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

public final class ItemSelCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTitle;

  private ItemSelCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView ivRadio, @NonNull TextView timeTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.ivRadio = ivRadio;
    this.timeTv = timeTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation even when attachToParent is false.
   * Attaching is a separate addView step, which needs a non-null parent.
   */
  @NonNull
  public static ItemSelCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sel_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are checked in the order count_tv, iv_radio, time_tv, tv_title, and the first
   * absent one is named in the exception. A layout missing both iv_radio and tv_title therefore
   * reports iv_radio. No child is taken from the root, which only has to be a LinearLayout for the
   * cast at the end.
   */
  @NonNull
  public static ItemSelCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelCourseBinding((LinearLayout) rootView, countTv, ivRadio, timeTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
