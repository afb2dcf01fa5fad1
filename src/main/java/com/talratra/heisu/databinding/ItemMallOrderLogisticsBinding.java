/*
 * Gives typed access to the item_mall_order_logistics layout. Its RelativeLayout root holds ten
 * children: three LinearLayouts, three plain Views, one ImageView and three TextViews. Both
 * inflate overloads build the tree and call bind. bind resolves all ten in a fixed order and
 * throws, naming the first missing id, or else passes them to the private constructor. The
 * resulting fields are final and point at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemMallOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  /**
   * dotView1, dotView2 and lineView are typed as plain View, so any widget class at those ids
   * satisfies the lookup. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View dotView1;

  @NonNull
  public final View dotView2;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView monitorIconIv;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView statusTv;

  private ItemMallOrderLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTv, @NonNull View dotView1,
      @NonNull View dotView2, @NonNull LinearLayout lineLayout, @NonNull View lineView,
      @NonNull ImageView monitorIconIv, @NonNull LinearLayout moreLayout, @NonNull TextView moreTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.lineLayout = lineLayout;
    this.lineView = lineView;
    this.monitorIconIv = monitorIconIv;
    this.moreLayout = moreLayout;
    this.moreTv = moreTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params derived from it, while the add is left to the
    // next step. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderLogisticsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The ten lookups stop at the first null. For example, if content_tv and status_tv are both
    // absent, id holds R.id.content_tv at the break. The message names content_tv, and the
    // remaining eight ids are not searched.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dot_view1;
      View dotView1 = ViewBindings.findChildViewById(rootView, id);
      if (dotView1 == null) {
        break missingId;
      }

      id = R.id.dot_view2;
      View dotView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.monitor_icon_iv;
      ImageView monitorIconIv = ViewBindings.findChildViewById(rootView, id);
      if (monitorIconIv == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws before the binding is
      // constructed.
      return new ItemMallOrderLogisticsBinding((RelativeLayout) rootView, contentLayout, contentTv,
          dotView1, dotView2, lineLayout, lineView, monitorIconIv, moreLayout, moreTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
