/*
 * Binds the item_auto_reply_keyword layout, a LinearLayout root with nine required children: five
 * TextViews, an ImageView, a Switch, an inner LinearLayout and a plain View. inflate builds the
 * tree and defers to bind, which finds the children by ID one at a time and stops at the first
 * absent one. Only when all nine are found does bind call the private constructor, so every public
 * field of a returned holder is set and final.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemAutoReplyKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Plain View type, so bind accepts any widget under empty_view without casting.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView keywordTv;

  /**
   * The framework's android.widget.Switch; the layout must use that class or a subclass under
   * switch_open, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchOpen;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTv;

  /**
   * Parameters arrive in the same alphabetical order that bind uses for its lookups. Five of them
   * share the TextView type, so a reordering here would still compile but would bind the wrong
   * texts.
   */
  private ItemAutoReplyKeywordBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull TextView dateTv, @NonNull View emptyView, @NonNull LinearLayout itemLayout,
      @NonNull TextView keywordTv, @NonNull Switch switchOpen, @NonNull TextView tvDelete,
      @NonNull ImageView typeIcon, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.dateTv = dateTv;
    this.emptyView = emptyView;
    this.itemLayout = itemLayout;
    this.keywordTv = keywordTv;
    this.switchOpen = switchOpen;
    this.tvDelete = tvDelete;
    this.typeIcon = typeIcon;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoReplyKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoReplyKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that bind receives the layout root. A true
    // attachToParent is carried out afterwards with addView.
    View root = inflater.inflate(R.layout.item_auto_reply_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoReplyKeywordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: each break jumps straight to the error path with
    // id still holding the ID just searched. For example, an absent type_icon skips only the final
    // type_tv lookup, and the error reports type_icon.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.keyword_tv;
      TextView keywordTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keywordTv == null) {
        break missingId;
      }

      id = R.id.switch_open;
      Switch switchOpen = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemAutoReplyKeywordBinding((LinearLayout) rootView, countTv, dateTv, emptyView,
          itemLayout, keywordTv, switchOpen, tvDelete, typeIcon, typeTv);
    }
    // The resource name of the failing ID becomes the exception text, so the error names the
    // absent child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
