/*
 * Declares the data-binding holder for activity_add_group_suc, exposing its close text view and
 * TitleView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads without a component first fetch DataBindingUtil's default
 * component. Instances are built through a subclass constructor, which passes the views in.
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

public abstract class ActivityAddGroupSucBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TitleView viewTitle;

  /**
   * The component, root and local field count go straight to ViewDataBinding; this class stores
   * only the two views.
   */
  protected ActivityAddGroupSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityAddGroupSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type of inflateInternal; the layout id picks
    // what is inflated.
    return ViewDataBinding.<ActivityAddGroupSucBinding>inflateInternal(inflater, R.layout.activity_add_group_suc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityAddGroupSucBinding>inflateInternal(inflater, R.layout.activity_add_group_suc, null, false, component);
  }

  @NonNull
  public static ActivityAddGroupSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupSucBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly, so the view is bound as activity_add_group_suc; the
    // ViewDataBinding result is then cast down.
    return (ActivityAddGroupSucBinding)bind(component, view, R.layout.activity_add_group_suc);
  }
}
