/*
 * Gives typed access to the child views of the item_expand_title layout. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order and builds the binding
 * only once all seven are found. If one is absent, the lookup stops at it with a
 * NullPointerException, so a partial binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

public final class ItemExpandTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataListView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivSanjiaoxing;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemExpandTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataListView, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView ivRadio, @NonNull ImageView ivSanjiaoxing, @NonNull LinearLayout titleLl,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dataListView = dataListView;
    this.expandableLayout = expandableLayout;
    this.ivRadio = ivRadio;
    this.ivSanjiaoxing = ivSanjiaoxing;
    this.titleLl = titleLl;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build layout params for, so the
    // root comes back without params taken from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params of the parent's type.
    // Attaching is always left to the next step, so the returned view is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_expand_title, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById returns null when no view below the root has this id, and each null here
      // leads to a break rather than an immediate throw.
      id = R.id.data_list_view;
      RecyclerView dataListView = ViewBindings.findChildViewById(rootView, id);
      if (dataListView == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_sanjiaoxing;
      ImageView ivSanjiaoxing = ViewBindings.findChildViewById(rootView, id);
      if (ivSanjiaoxing == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root fails with a
      // ClassCastException, and only after all seven lookups have passed.
      return new ItemExpandTitleBinding((LinearLayout) rootView, dataListView, expandableLayout,
          ivRadio, ivSanjiaoxing, titleLl, tvCount, tvName);
    }
    // This runs only after a break, with id still holding the failed lookup. If both tv_count and
    // tv_name were missing, tv_count is checked first and is the one named, and getResourceName
    // gives its full resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
