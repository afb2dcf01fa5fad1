/*
 * Wraps the pop_improve_user_info layout, a LinearLayout root with two TextViews and one plain
 * View, in final fields. Construction goes through bind, which insists on all three children and
 * throws with the missing ID's name otherwise, so a returned binding has no null fields.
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

public final class PopImproveUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView goSetBtn;

  @NonNull
  public final View lineView1;

  private PopImproveUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView goSetBtn, @NonNull View lineView1) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.goSetBtn = goSetBtn;
    this.lineView1 = lineView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps root as the layout's own top view; parent is required
    // only when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.pop_improve_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImproveUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.go_set_btn;
      TextView goSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (goSetBtn == null) {
        break missingId;
      }

      id = R.id.line_view1;
      // Declared as View, so any view type with the line_view1 ID satisfies this lookup; only its
      // absence causes a throw.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopImproveUserInfoBinding((LinearLayout) rootView, cancelBtn, goSetBtn,
          lineView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
