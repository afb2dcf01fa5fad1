/*
 * Gives typed, non-null access to the item_reply_list layout: a LinearLayout root with an
 * ImageView, a CustomEditText and a TextView. bind checks the three children in order and, if one
 * is missing, throws naming it before any instance exists.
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
import com.talratra.heisu.widget.CustomEditText;

public final class ItemReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delIv;

  /**
   * Declared as CustomEditText rather than EditText, so callers reach its own members without
   * casting.
   */
  @NonNull
  public final CustomEditText etContent;

  @NonNull
  public final TextView positionTv;

  private ItemReplyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delIv,
      @NonNull CustomEditText etContent, @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.etContent = etContent;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the parent's layout params on the root;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The lookup result is cast to CustomEditText on assignment; if et_content named a view of
      // another type, the call would throw ClassCastException rather than reach the null check.
      CustomEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      return new ItemReplyListBinding((LinearLayout) rootView, delIv, etContent, positionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
