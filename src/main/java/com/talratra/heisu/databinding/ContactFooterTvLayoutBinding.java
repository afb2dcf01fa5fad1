/*
 * Gives typed access to the contact_footer_tv_layout tree: a LinearLayout root and the single
 * TextView under friend_count_tv. inflate creates the tree and passes it to bind. bind throws a
 * NullPointerException naming friend_count_tv if that view is not found.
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

public final class ContactFooterTvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendCountTv;

  private ContactFooterTvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendCountTv) {
    this.rootView = rootView;
    this.friendCountTv = friendCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFooterTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFooterTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.contact_footer_tv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFooterTvLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, id can only be friend_count_tv when the block is left early.
    missingId: {
      id = R.id.friend_count_tv;
      TextView friendCountTv = ViewBindings.findChildViewById(rootView, id);
      if (friendCountTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ContactFooterTvLayoutBinding((LinearLayout) rootView, friendCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
