/*
 * Gives typed access to the fragment_circle tree, a LinearLayout root with sixteen named
 * descendants. These include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a
 * SwipeRefreshLayout and a RecyclerView, plus image, text and layout views for cover, avatar,
 * nickname, signature, message count and tips. inflate produces the tree and hands it to bind.
 * bind resolves the sixteen ids one after another and builds the binding through the private
 * constructor only if none is missing. Every field is final and set once, so a binding keeps
 * pointing at the views found at bind time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talratra.heisu.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentCircleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns LinearLayout rather than View, so
   * callers get the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout changeCoverLayout;

  @NonNull
  public final CollapsingToolbarLayout colltoolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RadiusImageView lastTipsAvatar;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final LinearLayout newTipsLayout;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbarTwo;

  @NonNull
  public final RadiusImageView userAvatarIv;

  /**
   * Only stores references, with no checks. Its only caller is bind, which passes each argument
   * only after a successful lookup.
   */
  private FragmentCircleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout changeCoverLayout,
      @NonNull CollapsingToolbarLayout colltoolbar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverIv,
      @NonNull RecyclerView dataList, @NonNull LinearLayout emptyLayout,
      @NonNull RadiusImageView lastTipsAvatar, @NonNull ImageView menuIv,
      @NonNull TextView msgCountTv, @NonNull LinearLayout newTipsLayout,
      @NonNull TextView nicknameTv, @NonNull TextView signatureTv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbarTwo,
      @NonNull RadiusImageView userAvatarIv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.changeCoverLayout = changeCoverLayout;
    this.colltoolbar = colltoolbar;
    this.contentLayout = contentLayout;
    this.coverIv = coverIv;
    this.dataList = dataList;
    this.emptyLayout = emptyLayout;
    this.lastTipsAvatar = lastTipsAvatar;
    this.menuIv = menuIv;
    this.msgCountTv = msgCountTv;
    this.newTipsLayout = newTipsLayout;
    this.nicknameTv = nicknameTv;
    this.signatureTv = signatureTv;
    this.swipeLayout = swipeLayout;
    this.toolbarTwo = toolbarTwo;
    this.userAvatarIv = userAvatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater creates LayoutParams suited to it but does not attach.
    // With attachToParent true the root is added below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the alphabetical order of the id names, from appbar_layout to user_avatar_iv.
    // The block is left at the first null, so later views are never searched. A tree lacking both
    // data_list and swipe_layout reports data_list.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.change_cover_layout;
      LinearLayout changeCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverLayout == null) {
        break missingId;
      }

      id = R.id.colltoolbar;
      CollapsingToolbarLayout colltoolbar = ViewBindings.findChildViewById(rootView, id);
      if (colltoolbar == null) {
        break missingId;
      }

      // The id content_layout also appears in comment_popupwindow_layout as a RelativeLayout. Each
      // binding searches only its own tree, and here the assignment needs the view to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.last_tips_avatar;
      RadiusImageView lastTipsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lastTipsAvatar == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.msg_count_tv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = R.id.new_tips_layout;
      LinearLayout newTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newTipsLayout == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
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

      id = R.id.user_avatar_iv;
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast requires a
      // LinearLayout.
      return new FragmentCircleBinding((LinearLayout) rootView, appbarLayout, changeCoverLayout,
          colltoolbar, contentLayout, coverIv, dataList, emptyLayout, lastTipsAvatar, menuIv,
          msgCountTv, newTipsLayout, nicknameTv, signatureTv, swipeLayout, toolbarTwo,
          userAvatarIv);
    }
    // getResourceName turns the int id into the full resource name shown in the message. It throws
    // Resources.NotFoundException if these resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
