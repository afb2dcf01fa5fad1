/*
 * Binds main_classic_bottom_tab_item_layout, a RelativeLayout holding an ImageView, a TextView and
 * an UnreadCountTextView. Each inflate call builds one tree from the layout and passes it to bind.
 * bind resolves the three children and returns a holder for that single tree, so each inflated
 * copy needs its own binding.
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
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class MainClassicBottomTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * Typed as UnreadCountTextView, so the caller can use that class's own methods without a cast.
   */
  @NonNull
  public final UnreadCountTextView unreadView;

  private MainClassicBottomTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tabIcon, @NonNull TextView tabText,
      @NonNull UnreadCountTextView unreadView) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainClassicBottomTabItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainClassicBottomTabItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new tree. The parent is used only for LayoutParams unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_classic_bottom_tab_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainClassicBottomTabItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tab_icon;
      // The search is limited to this item's descendants, so views with the same id in other
      // copies of the layout elsewhere in the window do not interfere.
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.unread_view;
      // If tab_icon and tab_text are found but the view under unread_view is not an
      // UnreadCountTextView, the assignment throws ClassCastException rather than breaking out.
      UnreadCountTextView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a RelativeLayout for the
      // cast.
      return new MainClassicBottomTabItemLayoutBinding((RelativeLayout) rootView, tabIcon, tabText,
          unreadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/unread_view when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
