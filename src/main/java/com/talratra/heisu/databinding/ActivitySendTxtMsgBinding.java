/*
 * Binds the activity_send_txt_msg layout and exposes the CustomEditText, the count text and the
 * title view as fields. Both inflate overloads inflate that layout and pass the result to bind.
 * bind resolves each child by ID and throws a NullPointerException naming the first one it cannot
 * find.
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
import com.talratra.heisu.widget.CustomEditText;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySendTxtMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText contentEt;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySendTxtMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText contentEt, @NonNull TextView countTv, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.countTv = countTv;
    this.main = main;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTxtMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTxtMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_txt_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTxtMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order content_et, count_tv, view_title. If content_et and view_title
      // are both absent, only content_et is named in the exception, because the first break ends
      // the block.
      id = R.id.content_et;
      CustomEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, so binding.main and getRoot() return one object. A
      // root of another type fails here with ClassCastException rather than with the missing-view
      // NullPointerException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySendTxtMsgBinding((LinearLayout) rootView, contentEt, countTv, main,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
