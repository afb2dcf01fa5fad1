/*
 * Binds R.layout.pop_my_collection_share to its LinearLayout root and four TextView children. Each
 * inflate overload inflates the layout and passes the root to bind. bind finds the four children
 * in a fixed order and hands them to the private constructor. The resulting object only holds
 * references and never changes them.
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

public final class PopMyCollectionShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvSendFriend;

  private PopMyCollectionShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull TextView tvEditContent, @NonNull TextView tvSendFriend) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvEditContent = tvEditContent;
    this.tvSendFriend = tvSendFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyCollectionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyCollectionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater never attaches the view; the check
    // below decides whether it is attached.
    View root = inflater.inflate(R.layout.pop_my_collection_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyCollectionShareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The first child that is missing ends the block early; the return runs only after all four
    // lookups succeed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit_content;
      TextView tvEditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContent == null) {
        break missingId;
      }

      id = R.id.tv_send_friend;
      TextView tvSendFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFriend == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new PopMyCollectionShareBinding((LinearLayout) rootView, tvCancel, tvDel,
          tvEditContent, tvSendFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
