/*
 * Binds the activity_share_to_friend layout to an object holding its LinearLayout root, a
 * SelectFriendLayout, a LinearLayout entry, a search view, a TitleView, and main, which is the
 * root again. inflate builds the tree and passes it to bind, which looks up four children by id
 * and throws on the first absent one, so no field of a returned instance is null.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.SelectFriendLayout;
import com.talratra.heisu.widget.TitleView;

public final class ActivityShareToFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectFriendLayout friendsLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout shareToGroup;

  /**
   * SearchView here is the com.talratra.heisu.widget class, not the platform
   * android.widget.SearchView, and the layout's view_search must be of that class.
   */
  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  private ActivityShareToFriendBinding(@NonNull LinearLayout rootView,
      @NonNull SelectFriendLayout friendsLayout, @NonNull LinearLayout main,
      @NonNull LinearLayout shareToGroup, @NonNull SearchView viewSearch,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.friendsLayout = friendsLayout;
    this.main = main;
    this.shareToGroup = shareToGroup;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the lines below. A null parent is valid only with
    // attachToParent false, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_share_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.friends_layout;
      SelectFriendLayout friendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsLayout == null) {
        break missingId;
      }

      // main is the root itself, taken without a lookup; the cast assumes a LinearLayout root and
      // runs only after friends_layout is found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.share_to_group;
      LinearLayout shareToGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareToGroup == null) {
        break missingId;
      }

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityShareToFriendBinding((LinearLayout) rootView, friendsLayout, main,
          shareToGroup, viewSearch, viewTitle);
    }
    // id holds the last id assigned, for example R.id.share_to_group when friends_layout exists
    // but share_to_group does not, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
