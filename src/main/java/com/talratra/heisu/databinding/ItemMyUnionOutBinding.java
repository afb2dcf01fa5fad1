/*
 * Binds the item_my_union_out layout, whose LinearLayout root holds an ExpandableLayout, a
 * RecyclerView, an ImageView, an inner LinearLayout and two TextViews. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up the six children in a fixed order and
 * returns a holder with all of them, or throws naming the first one absent. Instances come only
 * from bind, so every public field is non-null.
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

public final class ItemMyUnionOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivSanjiaoxing;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, and only after all six lookups succeed.
   */
  private ItemMyUnionOutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView ivSanjiaoxing,
      @NonNull RecyclerView rvData, @NonNull LinearLayout titleLl, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivSanjiaoxing = ivSanjiaoxing;
    this.rvData = rvData;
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
  public static ItemMyUnionOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than parent, so
    // bind always gets this layout's root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_my_union_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnionOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, if both rv_data and
      // tv_name are absent, the rv_data check breaks first, so only rv_data appears in the
      // message.
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_sanjiaoxing;
      ImageView ivSanjiaoxing = ViewBindings.findChildViewById(rootView, id);
      if (ivSanjiaoxing == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // Only the view is found here; bind sets no adapter or layout manager on it.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException, not
      // the NullPointerException below.
      return new ItemMyUnionOutBinding((LinearLayout) rootView, expandableLayout, ivSanjiaoxing,
          rvData, titleLl, tvCount, tvName);
    }
    // Converts the integer id to a name such as "com.talratra.heisu:id/rv_data" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
