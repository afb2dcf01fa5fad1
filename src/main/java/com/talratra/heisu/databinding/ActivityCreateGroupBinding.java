/*
 * Declares typed view fields for activity_create_group on top of the data binding runtime: a
 * bottom LinearLayout, a count label, a RecyclerView, a next label, a search view, a title view, a
 * tab layout and a ViewPager. The class is abstract. Its static inflate and bind methods hand the
 * work to ViewDataBinding, which builds the concrete binding for this layout id and fills these
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Subclasses pass views already resolved from the tree; _localFieldCount tells the runtime how
   * many observable fields the binding tracks.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, RecyclerView rvData, CommonTabLayout tabLayout, TextView tvCount,
      TextView tvNext, SearchView viewSearch, TitleView viewTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set globally through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds only if the
    // runtime maps this layout id to a subclass of this type.
    return (ActivityCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root with no parent layout params.
    return (ActivityCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_create_group instead of inflating a new one.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
