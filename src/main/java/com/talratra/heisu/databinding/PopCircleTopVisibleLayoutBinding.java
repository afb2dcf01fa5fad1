/*
 * Binds the pop_circle_top_visible_layout layout: a LinearLayout root with three TextViews and a
 * plain View, lineView2. inflate produces the root and passes it to bind, which checks the four
 * ids in turn. It builds the binding only when all four resolve, and otherwise throws with the
 * missing id's resource name.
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

public final class PopCircleTopVisibleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Held only as a View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final TextView visibleBtn;

  private PopCircleTopVisibleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull View lineView2, @NonNull TextView topBtn,
      @NonNull TextView visibleBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.lineView2 = lineView2;
    this.topBtn = topBtn;
    this.visibleBtn = visibleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCircleTopVisibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCircleTopVisibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true, addView
    // attaches the root afterward, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_circle_top_visible_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCircleTopVisibleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides the error: with cancel_btn present and line_view2 missing, id is
      // R.id.line_view2 when the block exits, and that name goes into the message.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.top_btn;
      TextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.visible_btn;
      TextView visibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (visibleBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopCircleTopVisibleLayoutBinding((LinearLayout) rootView, cancelBtn, lineView2,
          topBtn, visibleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
