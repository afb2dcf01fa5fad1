/*
 * Declares the data-binding holder for activity_group_union_intro, exposing its text input and
 * title bar, while the data binding library creates the concrete instance. Every inflate and bind
 * overload funnels into the library with this layout id and a component. The short forms supply
 * DataBindingUtil.getDefaultComponent() and pass it on to the deprecated forms.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public abstract class ActivityGroupUnionIntroBinding extends ViewDataBinding {
	@NonNull
	public final EditText etContent;

	@NonNull
	public final TitleView viewTitle;

	/**
	 * Called by the subclass the library instantiates. The first three arguments go straight to
	 * ViewDataBinding, and the two views are stored as given.
	 */
	protected ActivityGroupUnionIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditText etContent, TitleView viewTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etContent = etContent;
		this.viewTitle = viewTitle;
	}

	@NonNull
	public static ActivityGroupUnionIntroBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityGroupUnionIntroBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding the library maps to it,
		// typed to this class.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_union_intro, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityGroupUnionIntroBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityGroupUnionIntroBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_union_intro, null, false, component);
	}

	public static ActivityGroupUnionIntroBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityGroupUnionIntroBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the library's binding for this layout id is this type.
		return (ActivityGroupUnionIntroBinding)bind(component, view, R.layout.activity_group_union_intro);
	}
}
