/*
 * Declares the data-binding type for the scheduled-tip layout, whose fields cover two view groups:
 * an empty-state group (layoutEmpty, ivEmpty, tvTip, tvCreateEmpty) and a content group
 * (layoutContent, tabLayout, vp, tvCreate), plus the title. Every inflate and bind overload hands
 * this layout's id to the ViewDataBinding helpers and casts the result. The overloads without a
 * component use DataBindingUtil's default component. ActivityScheduledTipBindingImpl fills the
 * fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityScheduledTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateEmpty;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * ActivityScheduledTipBindingImpl passes its mapped views in exactly this parameter order, so
   * reordering the parameters means reordering the casts there too.
   */
  protected ActivityScheduledTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout layoutContent, LinearLayout layoutEmpty,
      CommonTabLayout tabLayout, TextView tvCreate, TextView tvCreateEmpty, TextView tvTip,
      TitleView viewTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.tabLayout = tabLayout;
    this.tvCreate = tvCreate;
    this.tvCreateEmpty = tvCreateEmpty;
    this.tvTip = tvTip;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityScheduledTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same layout id is used by both inflateInternal calls and by bind, so all three paths
    // produce bindings for one layout.
    return ViewDataBinding.<ActivityScheduledTipBinding>inflateInternal(inflater, R.layout.activity_scheduled_tip, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScheduledTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the inflated root unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityScheduledTipBinding>inflateInternal(inflater, R.layout.activity_scheduled_tip, null, false, component);
  }

  public static ActivityScheduledTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduledTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last; its result is cast down
    // to this type.
    return (ActivityScheduledTipBinding)bind(component, view, R.layout.activity_scheduled_tip);
  }
}
