/*
 * Binds activity_history_record, which holds only a title bar and an included list layout. bind
 * resolves the included layout first and wraps it in its own FragmentListBinding, then looks up
 * the title. Both inflate overloads end in bind, so callers receive either a fully populated
 * instance or an exception naming the missing id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityHistoryRecordBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * A nested binding rather than a view; the list layout's own children are reached through it.
	 */
	@NonNull
	public final FragmentListBinding fragmentList;

	@NonNull
	public final TitleView viewTitle;

	private ActivityHistoryRecordBinding(@NonNull LinearLayout rootView,
			@NonNull FragmentListBinding fragmentList, @NonNull TitleView viewTitle) {
		this.rootView = rootView;
		this.fragmentList = fragmentList;
		this.viewTitle = viewTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params; attachToParent true needs a non-null parent for
		// addView.
		View root = inflater.inflate(R.layout.activity_history_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block with its id.
		int id;
		missingId: {
			id = R.id.fragment_list;
			View fragmentList = ViewBindings.findChildViewById(rootView, id);
			if (fragmentList == null) {
				break missingId;
			}
			// Built before view_title is checked, so a failure inside the nested bind is raised
			// first even if view_title is also absent.
			FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

			id = R.id.view_title;
			TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
			if (viewTitle == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only after both lookups succeed.
			return new ActivityHistoryRecordBinding((LinearLayout) rootView, binding_fragmentList,
					viewTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
