/*
 * Gives typed access to the item_keyword_list layout: a RelativeLayout root with an image view and
 * a text view under it. inflate builds the tree and hands it to bind, which finds both children
 * and throws as soon as one is absent.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemKeywordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delKeyIv;

  @NonNull
  public final TextView keywordTv;

  private ItemKeywordListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delKeyIv,
      @NonNull TextView keywordTv) {
    this.rootView = rootView;
    this.delKeyIv = delKeyIv;
    this.keywordTv = keywordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root's layout params come from it, but attaching is done
    // separately below. Passing attachToParent true with a null parent would therefore fail at
    // addView.
    View root = inflater.inflate(R.layout.item_keyword_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The delete icon is looked up before the keyword text. If both are missing, id still holds
    // R.id.del_key_iv at the break, and the message names del_key_iv.
    missingId: {
      id = R.id.del_key_iv;
      ImageView delKeyIv = ViewBindings.findChildViewById(rootView, id);
      if (delKeyIv == null) {
        break missingId;
      }

      id = R.id.keyword_tv;
      TextView keywordTv = ViewBindings.findChildViewById(rootView, id);
      if (keywordTv == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout.
      return new ItemKeywordListBinding((RelativeLayout) rootView, delKeyIv, keywordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
