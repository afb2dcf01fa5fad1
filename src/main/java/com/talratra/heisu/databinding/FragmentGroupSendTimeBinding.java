/*
 * Declares the data-binding type for the group send-time fragment layout, which embeds the shared
 * list layout and exposes it as a nested FragmentListBinding. Instances are not built here: the
 * inflate and bind methods hand the layout resource to the data binding runtime, which creates the
 * matching binding. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the overloads that take a component.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.R;

public abstract class FragmentGroupSendTimeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentListBinding fragmentList;

  protected FragmentGroupSendTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentListBinding fragmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentList = fragmentList;
  }

  @NonNull
  public static FragmentGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSendTimeBinding>inflateInternal(inflater, R.layout.fragment_group_send_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSendTimeBinding>inflateInternal(inflater, R.layout.fragment_group_send_time, null, false, component);
  }

  @NonNull
  public static FragmentGroupSendTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSendTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class;
    // the view is bound against the fragment_group_send_time layout resource.
    return (FragmentGroupSendTimeBinding)bind(component, view, R.layout.fragment_group_send_time);
  }
}
