/*
 * Binds the item_group_active_ranking layout, where the root LinearLayout doubles as the
 * itemLayout field, alongside three required children. One of those children is the app's own
 * UserCustomItemView. Both inflate overloads end in bind, which resolves the children in a fixed
 * order and throws a NullPointerException naming the first missing id rather than returning a
 * partial binding.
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
import com.talratra.heisu.widget.UserCustomItemView;

public final class ItemGroupActiveRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView rankingIv;

  @NonNull
  public final TextView rankingTv;

  @NonNull
  public final UserCustomItemView userItemView;

  private ItemGroupActiveRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView rankingIv, @NonNull TextView rankingTv,
      @NonNull UserCustomItemView userItemView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.rankingIv = rankingIv;
    this.rankingTv = rankingTv;
    this.userItemView = userItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupActiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupActiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; the add, if any, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_group_active_ranking, parent, false);
    // A non-null parent is needed when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupActiveRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // itemLayout is the root itself, not a looked-up child, so it never takes the break path. A
      // root that is not a LinearLayout fails this cast before any lookup, with a
      // ClassCastException instead of the missing-view exception.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ranking_iv;
      ImageView rankingIv = ViewBindings.findChildViewById(rootView, id);
      if (rankingIv == null) {
        break missingId;
      }

      id = R.id.ranking_tv;
      TextView rankingTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingTv == null) {
        break missingId;
      }

      id = R.id.user_item_view;
      UserCustomItemView userItemView = ViewBindings.findChildViewById(rootView, id);
      if (userItemView == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object, so both fields refer to one view.
      return new ItemGroupActiveRankingBinding((LinearLayout) rootView, itemLayout, rankingIv,
          rankingTv, userItemView);
    }
    // id names the lookup that failed. For example, it is ranking_tv when that child is absent,
    // and in that case user_item_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
