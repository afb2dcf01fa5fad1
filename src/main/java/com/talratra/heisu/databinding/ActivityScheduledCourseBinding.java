/*
 * Declares the data-binding type for the scheduled-course layout, holding its content container,
 * tab layout, tvCreate text, title and view pager as final fields. The static factories never
 * construct the object themselves. Each inflate and bind overload passes this layout's id to the
 * ViewDataBinding helpers and casts what they return to this type. Overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityScheduledCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount tells the base class how many observable fields to track; subclasses pass it
   * together with the views they have already found.
   */
  protected ActivityScheduledCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, CommonTabLayout tabLayout, TextView tvCreate, TitleView viewTitle,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.tvCreate = tvCreate;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scheduled_course and binds the result with the
    // given component.
    return ViewDataBinding.<ActivityScheduledCourseBinding>inflateInternal(inflater, R.layout.activity_scheduled_course, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScheduledCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, the same as passing a null parent and attachToParent
    // false.
    return ViewDataBinding.<ActivityScheduledCourseBinding>inflateInternal(inflater, R.layout.activity_scheduled_course, null, false, component);
  }

  public static ActivityScheduledCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduledCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last; its result is cast down
    // to this type.
    return (ActivityScheduledCourseBinding)bind(component, view, R.layout.activity_scheduled_course);
  }
}
