/*
 * Binds the item_sensitive_words layout, whose root is a SwipeMenuLayout, exposing one ImageView
 * and three TextViews. inflate creates the tree and delegates to bind; bind finds iv_edit,
 * tv_content, tv_delete and tv_type in turn and constructs the holder only when all four exist,
 * otherwise throwing for the first absent id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemSensitiveWordsBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so callers reach that class's own methods through getRoot without a
   * cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvType;

  private ItemSensitiveWordsBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no container to resolve
    // against at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sensitive_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitiveWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // On a miss, id keeps the id of the lookup that failed, for example tv_delete when iv_edit and
    // tv_content were found, and later lookups are skipped.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout here; any other root class throws ClassCastException.
      return new ItemSensitiveWordsBinding((SwipeMenuLayout) rootView, ivEdit, tvContent, tvDelete,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
