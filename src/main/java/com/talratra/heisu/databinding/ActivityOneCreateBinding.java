/*
 * Declares the data-binding holder for the activity_one_create layout with four view fields. It is
 * abstract: each inflate and bind overload delegates to ViewDataBinding, which builds the instance
 * from the layout ID. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityOneCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSelGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, which manages
   * them; the four views are stored as given.
   */
  protected ActivityOneCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSelGroup, TextView tvGroupName, TextView tvNext, TitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelGroup = layoutSelGroup;
    this.tvGroupName = tvGroupName;
    this.tvNext = tvNext;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityOneCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding that the data-binding library
    // maps to that layout.
    return ViewDataBinding.<ActivityOneCreateBinding>inflateInternal(inflater, R.layout.activity_one_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityOneCreateBinding>inflateInternal(inflater, R.layout.activity_one_create, null, false, component);
  }

  public static ActivityOneCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout ID, and the cast narrows its result to this
    // type.
    return (ActivityOneCreateBinding)bind(component, view, R.layout.activity_one_create);
  }
}
