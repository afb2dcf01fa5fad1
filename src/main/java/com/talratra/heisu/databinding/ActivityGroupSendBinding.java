/*
 * Data-binding entry points for layout activity_group_send. The class is abstract. The static
 * inflate and bind methods go through ViewDataBinding, which resolves the concrete binding
 * registered for that layout. It holds the binding of an included list layout, a TextView and a
 * TitleView. The overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one, so all inflate paths end in
 * inflateInternal and both bind paths end in ViewDataBinding.bind.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

/**
 * Abstract, so callers get instances only from the static methods below, never from a constructor.
 */
public abstract class ActivityGroupSendBinding extends ViewDataBinding {
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TitleView viewTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ActivityGroupSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentListBinding fragmentList, TextView tvCreate, TitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentList = fragmentList;
    this.tvCreate = tvCreate;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_group_send and returns the binding it maps to that layout. The
    // root and attachToRoot values are passed on unchanged.
    return ViewDataBinding.<ActivityGroupSendBinding>inflateInternal(inflater, R.layout.activity_group_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which inflates with no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ActivityGroupSendBinding>inflateInternal(inflater, R.layout.activity_group_send, null, false, component);
  }

  public static ActivityGroupSendBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against layout activity_group_send and returns its binding, cast
    // here to this type.
    return (ActivityGroupSendBinding)bind(component, view, R.layout.activity_group_send);
  }
}
