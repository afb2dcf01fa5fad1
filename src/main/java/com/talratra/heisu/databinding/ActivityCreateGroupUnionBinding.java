/*
 * Declares typed view fields for activity_create_group_union on the data binding runtime: an
 * avatar image, four LinearLayout rows, a RecyclerView named rvSelGroup, three text views, a plain
 * divider-type view and the title view. Static inflate and bind calls delegate to ViewDataBinding,
 * which creates the concrete binding registered for this layout id and fills these fields through
 * the protected constructor. Every field is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityCreateGroupUnionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutMyGroupUnion;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final RecyclerView rvSelGroup;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Subclasses pass views already found in the tree, in this parameter order; a swapped pair of
   * same-typed LinearLayouts or TextViews would compile but bind the wrong rows.
   */
  protected ActivityCreateGroupUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, LinearLayout layoutAvatar, LinearLayout layoutIntro,
      LinearLayout layoutMyGroupUnion, LinearLayout layoutNickname, RecyclerView rvSelGroup,
      TextView tvCreate, TextView tvIntro, TextView tvNickname, View viewLine,
      TitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutIntro = layoutIntro;
    this.layoutMyGroupUnion = layoutMyGroupUnion;
    this.layoutNickname = layoutNickname;
    this.rvSelGroup = rvSelGroup;
    this.tvCreate = tvCreate;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityCreateGroupUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the runtime maps activity_create_group_union to a subclass of this
    // type.
    return (ActivityCreateGroupUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group_union, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without container layout
    // params.
    return (ActivityCreateGroupUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group_union, null, false, component);
  }

  public static ActivityCreateGroupUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupUnionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from activity_create_group_union instead of inflating a new
    // one.
    return (ActivityCreateGroupUnionBinding)bind(component, view, R.layout.activity_create_group_union);
  }
}
