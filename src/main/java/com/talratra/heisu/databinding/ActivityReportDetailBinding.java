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

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemReportRecordBinding itemReportRecord;

  @NonNull
  public final ImageView ivImgEvidence;

  @NonNull
  public final LinearLayout layoutChatEvidence;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutImgEvidence;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TitleView viewTitle;

  /**
   * _localFieldCount is the number of observed fields. ActivityReportDetailBindingImpl passes 0
   * because it observes none.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemReportRecordBinding itemReportRecord, ImageView ivImgEvidence,
      LinearLayout layoutChatEvidence, LinearLayout layoutContent, LinearLayout layoutImgEvidence,
      LinearLayout layoutResult, TextView tvContent2, TextView tvResult, TextView tvResultStatus,
      TitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReportRecord = itemReportRecord;
    this.ivImgEvidence = ivImgEvidence;
    this.layoutChatEvidence = layoutChatEvidence;
    this.layoutContent = layoutContent;
    this.layoutImgEvidence = layoutImgEvidence;
    this.layoutResult = layoutResult;
    this.tvContent2 = tvContent2;
    this.tvResult = tvResult;
    this.tvResultStatus = tvResultStatus;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to pass DataBindingComponent by default. If you don't want to use
   * any DataBindingComponent, pass null, instead (e.g. DataBindingUtil.inflate(inflater, layoutId,
   * parent, attachToParent, null)). There might be cases (e.g. feature modules) where your feature
   * module does not know about the DataBindingComponent defined in the app module and you might
   * need to create a new instance of the app's DataBindingComponent and pass it here (e.g. class
   * AppDataBindingComponent : DataBindingComponent). You can either create a new instance of that
   * component in each place where it's required or can add it as a parameter to your feature
   * ViewComponent's dependency. However, in the latter case, if you are using Dependency Injection,
   * you must provide the right instance from your component that derives from ViewComponent, in
   * order to avoid creating multiple instances of DataBindingComponen. Pass the given
   * DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Unlike the ViewBinding classes, attachToRoot goes straight to the library, which does the
    // attaching itself.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the same default component as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to pass DataBindingComponent by default. If you don't want to use
   * any DataBindingComponent, pass null, instead (e.g. DataBindingUtil.inflate(inflater, layoutId,
   * parent, attachToParent, null)). There might be cases (e.g. feature modules) where your feature
   * module does not know about the DataBindingComponent defined in the app module and you might
   * need to create a new instance of the app's DataBindingComponent and pass it here (e.g. class
   * AppDataBindingComponent : DataBindingComponent). You can either create a new instance of that
   * component in each place where it's required or can add it as a parameter to your feature
   * ViewComponent's dependency. However, in the latter case, if you are using Dependency Injection,
   * you must provide the right instance from your component that derives from ViewComponent, in
   * order to avoid creating multiple instances of DataBindingComponen. Pass the given
   * DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // There is no parent here, so the layout_ attributes on the XML root are not resolved against
    // a container.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View view) {
    // The default component may be null, which the library accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to pass DataBindingComponent by default. If you don't want to use
   * any DataBindingComponent, pass null, instead (e.g. DataBindingUtil.bind(view, layoutId,
   * attachToParent, null)). There might be cases (e.g. feature modules) where your feature module
   * does not know about the DataBindingComponent defined in the app module and you might need to
   * create a new instance of the app's DataBindingComponent and pass it here (e.g. class
   * AppDataBindingComponent : DataBindingComponent). You can either create a new instance of that
   * component in each place where it's required or can add it as a parameter to your feature
   * ViewComponent's dependency. However, in the latter case, if you are using Dependency Injection,
   * you must provide the right instance from your component that derives from ViewComponent, in
   * order to avoid creating multiple instances of DataBindingComponen. Pass the given
   * DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast relies on R.layout.activity_report_detail resolving to this binding type.
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}
