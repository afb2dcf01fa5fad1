/*
 * Declares the typed view fields of the group-send-time layout for data binding, plus the static
 * entry points that create it. A subclass constructor fills the fields from views the runtime has
 * already located. Each inflate or bind overload without a component delegates to the one that
 * takes DataBindingUtil's default component. Those overloads call the runtime with this layout's
 * id.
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

public abstract class ActivityGroupSendTimeBinding extends ViewDataBinding {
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
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * subclass passes 0.
   */
  protected ActivityGroupSendTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed through unchanged, together with this layout's id.
    return ViewDataBinding.<ActivityGroupSendTimeBinding>inflateInternal(inflater, R.layout.activity_group_send_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityGroupSendTimeBinding>inflateInternal(inflater, R.layout.activity_group_send_time, null, false, component);
  }

  public static ActivityGroupSendTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSendTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding from the layout id. The cast expects the view to have been
    // inflated from activity_group_send_time.
    return (ActivityGroupSendTimeBinding)bind(component, view, R.layout.activity_group_send_time);
  }
}
