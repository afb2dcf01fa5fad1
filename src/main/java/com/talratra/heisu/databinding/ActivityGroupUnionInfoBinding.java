/*
 * Wraps the activity_group_union_info layout so callers reach its fourteen child members through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind resolves every child by id, and only then calls the private constructor,
 * so every field of a returned instance is non-null. The included list layout is exposed as a
 * nested FragmentListBinding rather than a plain view. A layout that lacks any required id makes
 * bind throw rather than return a partial object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityGroupUnionInfoBinding implements ViewBinding {
	/**
	 * The inflated root itself, returned by getRoot. bind obtains it by casting the passed view,
	 * so the layout's top element must be a LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Binding for the included list layout. It is built by FragmentListBinding.bind from the child
	 * found under fragment_list, so that layout's own views are reached through this object.
	 */
	@NonNull
	public final FragmentListBinding fragmentList;

	@NonNull
	public final ImageView ivAvatar;

	@NonNull
	public final LinearLayout layoutBottom;

	@NonNull
	public final RecyclerView rvData;

	@NonNull
	public final TextView tvApplyJoin;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvHeiSuNum;

	@NonNull
	public final TextView tvLabel;

	@NonNull
	public final TextView tvLabel2;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvPeopleCount;

	@NonNull
	public final TextView tvQuit;

	@NonNull
	public final TitleView viewTitle;

	private ActivityGroupUnionInfoBinding(@NonNull LinearLayout rootView,
			@NonNull FragmentListBinding fragmentList, @NonNull ImageView ivAvatar,
			@NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvData,
			@NonNull TextView tvApplyJoin, @NonNull TextView tvCount, @NonNull TextView tvDesc,
			@NonNull TextView tvHeiSuNum, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
			@NonNull TextView tvName, @NonNull TextView tvPeopleCount, @NonNull TextView tvQuit,
			@NonNull TitleView viewTitle) {
		this.rootView = rootView;
		this.fragmentList = fragmentList;
		this.ivAvatar = ivAvatar;
		this.layoutBottom = layoutBottom;
		this.rvData = rvData;
		this.tvApplyJoin = tvApplyJoin;
		this.tvCount = tvCount;
		this.tvDesc = tvDesc;
		this.tvHeiSuNum = tvHeiSuNum;
		this.tvLabel = tvLabel;
		this.tvLabel2 = tvLabel2;
		this.tvName = tvName;
		this.tvPeopleCount = tvPeopleCount;
		this.tvQuit = tvQuit;
		this.viewTitle = viewTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Shortcut with no parent, so the root gets no layout params from a container and stays
	 * detached.
	 */
	@NonNull
	public static ActivityGroupUnionInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityGroupUnionInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params for the root;
		// attaching is left to the next step. Passing attachToParent as true therefore requires a
		// non-null parent, since addView is called on it.
		View root = inflater.inflate(R.layout.activity_group_union_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Children are resolved after any attach, so a missing id throws with the root already
		// added to the parent.
		return bind(root);
	}

	/**
	 * Throws NullPointerException naming the first absent id in lookup order. For example, if both
	 * tv_desc and tv_quit were absent, the message would name tv_desc, because it is checked
	 * earlier.
	 */
	@NonNull
	public static ActivityGroupUnionInfoBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block with its id.
		int id;
		missingId: {
			id = R.id.fragment_list;
			View fragmentList = ViewBindings.findChildViewById(rootView, id);
			if (fragmentList == null) {
				break missingId;
			}
			// The nested binding is created as soon as the included view is found, so any
			// exception it raises surfaces before the remaining ids here are checked.
			FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

			id = R.id.iv_avatar;
			ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.layout_bottom;
			LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
			if (layoutBottom == null) {
				break missingId;
			}

			id = R.id.rv_data;
			RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
			if (rvData == null) {
				break missingId;
			}

			id = R.id.tv_apply_join;
			TextView tvApplyJoin = ViewBindings.findChildViewById(rootView, id);
			if (tvApplyJoin == null) {
				break missingId;
			}

			id = R.id.tv_count;
			TextView tvCount = ViewBindings.findChildViewById(rootView, id);
			if (tvCount == null) {
				break missingId;
			}

			id = R.id.tv_desc;
			TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvDesc == null) {
				break missingId;
			}

			id = R.id.tv_hei_su_num;
			TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
			if (tvHeiSuNum == null) {
				break missingId;
			}

			id = R.id.tv_label;
			TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvLabel == null) {
				break missingId;
			}

			id = R.id.tv_label2;
			TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
			if (tvLabel2 == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_people_count;
			TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
			if (tvPeopleCount == null) {
				break missingId;
			}

			id = R.id.tv_quit;
			TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
			if (tvQuit == null) {
				break missingId;
			}

			id = R.id.view_title;
			TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
			if (viewTitle == null) {
				break missingId;
			}

			// The root is cast only after all lookups succeed, so a root of another type passes
			// every check and then fails here with ClassCastException.
			return new ActivityGroupUnionInfoBinding((LinearLayout) rootView, binding_fragmentList,
					ivAvatar, layoutBottom, rvData, tvApplyJoin, tvCount, tvDesc, tvHeiSuNum,
					tvLabel, tvLabel2, tvName, tvPeopleCount, tvQuit, viewTitle);
		}
		// The integer id is turned back into its resource name, so the message shows a
		// package:type/name string rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
