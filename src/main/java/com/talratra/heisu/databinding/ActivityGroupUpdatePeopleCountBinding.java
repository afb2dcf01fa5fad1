/*
 * Gives typed access to the children of activity_group_update_people_count: a ShadeImageView
 * avatar, five text views, a RecyclerView and the title bar. The inflate overloads create the tree
 * and pass its root to bind. bind checks eight ids in field order and builds the instance only if
 * every one is found; the first absent id becomes the message of a NullPointerException. Callers
 * then read the public final fields directly, and getRoot returns the LinearLayout top element.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public final class ActivityGroupUpdatePeopleCountBinding implements ViewBinding {
	/**
	 * Held privately and exposed only through getRoot. Its type requires the layout's top element
	 * to be a LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Typed as ShadeImageView, so the element with id group_avatar must be that class or a
	 * subclass for the assignment in bind to hold.
	 */
	@NonNull
	public final ShadeImageView groupAvatar;

	@NonNull
	public final TextView groupHs;

	@NonNull
	public final TextView groupMemberCount;

	@NonNull
	public final TextView groupName;

	@NonNull
	public final TextView hsbTv;

	@NonNull
	public final RecyclerView rvData;

	@NonNull
	public final TextView tvUpdate;

	@NonNull
	public final TitleView viewTitle;

	private ActivityGroupUpdatePeopleCountBinding(@NonNull LinearLayout rootView,
			@NonNull ShadeImageView groupAvatar, @NonNull TextView groupHs,
			@NonNull TextView groupMemberCount, @NonNull TextView groupName, @NonNull TextView hsbTv,
			@NonNull RecyclerView rvData, @NonNull TextView tvUpdate,
			@NonNull TitleView viewTitle) {
		this.rootView = rootView;
		this.groupAvatar = groupAvatar;
		this.groupHs = groupHs;
		this.groupMemberCount = groupMemberCount;
		this.groupName = groupName;
		this.hsbTv = hsbTv;
		this.rvData = rvData;
		this.tvUpdate = tvUpdate;
		this.viewTitle = viewTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityGroupUpdatePeopleCountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityGroupUpdatePeopleCountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation always runs with attach false, and addView is called separately when asked. A
		// true flag therefore requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_group_update_people_count, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityGroupUpdatePeopleCountBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block with its id.
		int id;
		// Labelled so that any failed lookup can skip the constructor call and fall through to the
		// error path below.
		missingId: {
			id = R.id.group_avatar;
			ShadeImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
			if (groupAvatar == null) {
				break missingId;
			}

			id = R.id.group_hs;
			TextView groupHs = ViewBindings.findChildViewById(rootView, id);
			if (groupHs == null) {
				break missingId;
			}

			id = R.id.group_member_count;
			TextView groupMemberCount = ViewBindings.findChildViewById(rootView, id);
			if (groupMemberCount == null) {
				break missingId;
			}

			id = R.id.group_name;
			TextView groupName = ViewBindings.findChildViewById(rootView, id);
			if (groupName == null) {
				break missingId;
			}

			id = R.id.hsb_tv;
			TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
			if (hsbTv == null) {
				break missingId;
			}

			// The search covers only this root's descendants, so the rv_data matched is the one
			// inside this tree.
			id = R.id.rv_data;
			RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
			if (rvData == null) {
				break missingId;
			}

			id = R.id.tv_update;
			TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
			if (tvUpdate == null) {
				break missingId;
			}

			id = R.id.view_title;
			TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
			if (viewTitle == null) {
				break missingId;
			}

			return new ActivityGroupUpdatePeopleCountBinding((LinearLayout) rootView, groupAvatar,
					groupHs, groupMemberCount, groupName, hsbTv, rvData, tvUpdate, viewTitle);
		}
		// Reached only by break, with id still holding the value assigned just before the failed
		// lookup.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
