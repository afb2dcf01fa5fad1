/*
 * Gives typed access to the seven required views of the fragment_my_friend layout, whose top
 * element is a FrameLayout. Both inflate overloads funnel into bind. bind finds each id in the
 * order written and either builds the binding with every field set or throws, naming the first id
 * it could not find.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.widget.IndexBar;

/**
 * Created only by bind through the private constructor; the fields are final and never reassigned.
 */
public final class FragmentMyFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final TextView contactTvSideBarHint;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final LinearLayout layoutSendSort;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMyFriendBinding(@NonNull FrameLayout rootView,
      @NonNull IndexBar contactIndexBar, @NonNull TextView contactTvSideBarHint,
      @NonNull EditText etEnd, @NonNull EditText etStart, @NonNull LinearLayout layoutSendSort,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contactIndexBar = contactIndexBar;
    this.contactTvSideBarHint = contactTvSideBarHint;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.layoutSendSort = layoutSendSort;
    this.rvData = rvData;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the index bar, its hint text, the two edit fields, the sort layout, the list and the
   * refresh layout, in that order. If et_end is present but et_start is not, id holds
   * R.id.et_start at the break and the message names that entry.
   */
  @NonNull
  public static FragmentMyFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.contact_indexBar;
      // The index bar's type comes from the contact component library; a view of another class
      // under this id fails the generic cast with ClassCastException.
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.contact_tvSideBarHint;
      TextView contactTvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (contactTvSideBarHint == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.layout_send_sort;
      LinearLayout layoutSendSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendSort == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new FragmentMyFriendBinding((FrameLayout) rootView, contactIndexBar,
          contactTvSideBarHint, etEnd, etStart, layoutSendSort, rvData, swipeLayout);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
