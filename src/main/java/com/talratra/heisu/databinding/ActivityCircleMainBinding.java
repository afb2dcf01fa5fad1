/*
 * Gives typed references to the views of the circle main layout: app bar, collapsing toolbar,
 * cover area, user header, and lists. inflate creates the layout and passes its root to bind. bind
 * finds each required child by ID in a fixed order and throws on the first one missing. If all are
 * found, it builds the object through the private constructor. getRoot and main both return the
 * root LinearLayout.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.NonScrollableRecyclerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityCircleMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored in main by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout colltoolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView emptyCoverTv;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * Same object as the root: bind casts rootView to fill this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbarTwo;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final NonScrollableRecyclerView topListview;

  @NonNull
  public final RadiusImageView userAvatarIv;

  /**
   * Private so an instance exists only after bind has found every view; each argument is stored as
   * given.
   */
  private ActivityCircleMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout colltoolbar,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView coverIv,
      @NonNull RelativeLayout coverLayout, @NonNull RecyclerView dataList,
      @NonNull TextView emptyCoverTv, @NonNull LinearLayout headLayout, @NonNull LinearLayout main,
      @NonNull TextView nicknameTv, @NonNull ImageView returnIv, @NonNull TextView signatureTv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbarTwo,
      @NonNull RelativeLayout topLayout, @NonNull NonScrollableRecyclerView topListview,
      @NonNull RadiusImageView userAvatarIv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.colltoolbar = colltoolbar;
    this.contentLayout = contentLayout;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.dataList = dataList;
    this.emptyCoverTv = emptyCoverTv;
    this.headLayout = headLayout;
    this.main = main;
    this.nicknameTv = nicknameTv;
    this.returnIv = returnIv;
    this.signatureTv = signatureTv;
    this.swipeLayout = swipeLayout;
    this.toolbarTwo = toolbarTwo;
    this.topLayout = topLayout;
    this.topListview = topListview;
    this.userAvatarIv = userAvatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root keeps no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for parent
    // without attaching; the addView below attaches only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_circle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookup and validation happen in bind, after any attach has taken place.
    return bind(root);
  }

  @NonNull
  public static ActivityCircleMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search so that, on a break, it still holds the ID that was not found;
    // the block ends only by return or by break. Example: if swipe_layout is absent, the eleven
    // earlier lookups pass, id holds R.id.swipe_layout, and the throw names it.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById looks through the children of rootView only and returns the view typed
      // as declared, or null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.colltoolbar;
      CollapsingToolbarLayout colltoolbar = ViewBindings.findChildViewById(rootView, id);
      if (colltoolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.empty_cover_tv;
      TextView emptyCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoverTv == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // The root holds this ID and would be skipped by a child search, so it is obtained by
      // casting; a non-LinearLayout root fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_two;
      Toolbar toolbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTwo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_listview;
      NonScrollableRecyclerView topListview = ViewBindings.findChildViewById(rootView, id);
      if (topListview == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root goes in twice, as rootView and
      // as main.
      return new ActivityCircleMainBinding((LinearLayout) rootView, appbarLayout, colltoolbar,
          contentLayout, coverIv, coverLayout, dataList, emptyCoverTv, headLayout, main,
          nicknameTv, returnIv, signatureTv, swipeLayout, toolbarTwo, topLayout, topListview,
          userAvatarIv);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
