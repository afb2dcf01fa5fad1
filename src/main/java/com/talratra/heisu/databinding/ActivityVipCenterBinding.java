/*
 * Declares a data binding class for the VIP center layout with a Button and a TitleView, built on
 * ViewDataBinding, unlike the view bindings around it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_vip_center. Where no component
 * is passed, DataBindingUtil's default component is used. The class is abstract, so the object
 * returned is whatever concrete binding the data binding library maps to that layout.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Binding component, root and local field count go straight to ViewDataBinding; the two views
   * are stored as given.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTest, TitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal, which receives root and attachToRoot as given, unlike
    // the view bindings that add the view themselves.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, the same as the single-argument inflate.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this view; the cast assumes the view was
    // inflated from activity_vip_center.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
