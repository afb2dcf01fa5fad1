/*
 * Holds typed references to the activity_hi layout: a SegmentTabLayout, a NoScrollViewPager, a
 * time row with a Switch and a TextView, a tvCreate text view, a plain line view and the title
 * bar. inflate builds the tree, and bind resolves eight ids in order before the private
 * constructor runs, so a returned binding never has a null field. Any absent id stops the lookups
 * and is reported by name in a NullPointerException.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.NoScrollViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityHiBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout layoutTime;

	/**
	 * Declared as a plain View, so bind accepts whatever element type carries line_view in the
	 * layout.
	 */
	@NonNull
	public final View lineView;

	/**
	 * The layout must use android.widget.Switch or a subclass under switch_time; a different
	 * widget type fails at the assignment in bind.
	 */
	@NonNull
	public final Switch switchTime;

	@NonNull
	public final SegmentTabLayout tab;

	@NonNull
	public final TextView tvCreate;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TitleView viewTitle;

	@NonNull
	public final NoScrollViewPager vp;

	private ActivityHiBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout layoutTime, @NonNull View lineView, @NonNull Switch switchTime,
			@NonNull SegmentTabLayout tab, @NonNull TextView tvCreate, @NonNull TextView tvTime,
			@NonNull TitleView viewTitle, @NonNull NoScrollViewPager vp) {
		this.rootView = rootView;
		this.layoutTime = layoutTime;
		this.lineView = lineView;
		this.switchTime = switchTime;
		this.tab = tab;
		this.tvCreate = tvCreate;
		this.tvTime = tvTime;
		this.viewTitle = viewTitle;
		this.vp = vp;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHiBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHiBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation always runs with attach false, and the optional addView comes after it.
		// attachToParent true therefore needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_hi, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHiBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block with its id.
		int id;
		missingId: {
			id = R.id.layout_time;
			LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
			if (layoutTime == null) {
				break missingId;
			}

			id = R.id.line_view;
			View lineView = ViewBindings.findChildViewById(rootView, id);
			if (lineView == null) {
				break missingId;
			}

			id = R.id.switch_time;
			Switch switchTime = ViewBindings.findChildViewById(rootView, id);
			if (switchTime == null) {
				break missingId;
			}

			// The tab bar and the pager are looked up independently, and nothing in this class
			// links them, so tab selection and vp paging are connected elsewhere if at all.
			id = R.id.tab;
			SegmentTabLayout tab = ViewBindings.findChildViewById(rootView, id);
			if (tab == null) {
				break missingId;
			}

			id = R.id.tv_create;
			TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
			if (tvCreate == null) {
				break missingId;
			}

			id = R.id.tv_time;
			TextView tvTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTime == null) {
				break missingId;
			}

			id = R.id.view_title;
			TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
			if (viewTitle == null) {
				break missingId;
			}

			id = R.id.vp;
			NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
			if (vp == null) {
				break missingId;
			}

			// The root is cast only after all eight lookups succeed, so a root that is not a
			// LinearLayout still throws ClassCastException here.
			return new ActivityHiBinding((LinearLayout) rootView, layoutTime, lineView, switchTime,
					tab, tvCreate, tvTime, viewTitle, vp);
		}
		// id holds the value set just before the failed lookup; for example, a layout lacking only
		// vp reports the name of vp.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
