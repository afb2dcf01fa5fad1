/*
 * Binds R.layout.pop_tips: a LinearLayout root holding four TextViews and one plain View. The
 * inflate overloads create the tree and call bind. bind resolves the five children in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentTv;

  /**
   * Plain View: any widget under line_view3 satisfies the lookup, since no narrower cast is
   * applied.
   */
  @NonNull
  public final View lineView3;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTv;

  private PopTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView contentTv, @NonNull View lineView3, @NonNull TextView okBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentTv = contentTv;
    this.lineView3 = lineView3;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.pop_tips, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each failed lookup leaves this block at once, with id holding the view that was missing.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_view3;
      // Typed View, so this check only tests that a view with this id exists, whatever its class.
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout.
      return new PopTipsBinding((LinearLayout) rootView, cancelBtn, contentTv, lineView3, okBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind rather than leaving one field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
