/*
 * Holds typed references to the two image children of the item_add_img layout, whose root is a
 * RelativeLayout. inflate builds the tree, and bind looks up del_iv and then img_iv. bind returns
 * a holder only when both children exist and throws otherwise.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView imgIv;

  private ItemAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delIv,
      @NonNull ImageView imgIv) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout root that bind expects. When
    // attachToParent is true, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed; a root of any other type fails this
      // cast with ClassCastException.
      return new ItemAddImgBinding((RelativeLayout) rootView, delIv, imgIv);
    }
    // Converts the ID recorded by the last lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
