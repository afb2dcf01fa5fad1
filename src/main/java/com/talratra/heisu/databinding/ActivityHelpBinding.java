/*
 * Binds the activity_help layout, exposing four RelativeLayout rows, two text views, the title bar
 * and the root itself under the name main. The inflate overloads always finish by calling bind,
 * and bind resolves the children in order, so an instance exists only when all seven looked-up ids
 * were found. Unlike the other members, main is not looked up: it is the root view cast to
 * LinearLayout, so main and getRoot() return the same object.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityHelpBinding implements ViewBinding {
	/**
	 * The same object as main; both come from the one view passed to bind.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout agreementRl;

	@NonNull
	public final RelativeLayout checkUpdateRl;

	@NonNull
	public final RelativeLayout helpLayout;

	/**
	 * Alias of the root rather than a separate child, so changes made through it apply to the view
	 * getRoot returns.
	 */
	@NonNull
	public final LinearLayout main;

	@NonNull
	public final RelativeLayout policyRl;

	@NonNull
	public final TextView updateTipsTv;

	@NonNull
	public final TextView versionTv;

	@NonNull
	public final TitleView viewTitle;

	private ActivityHelpBinding(@NonNull LinearLayout rootView,
			@NonNull RelativeLayout agreementRl, @NonNull RelativeLayout checkUpdateRl,
			@NonNull RelativeLayout helpLayout, @NonNull LinearLayout main,
			@NonNull RelativeLayout policyRl, @NonNull TextView updateTipsTv,
			@NonNull TextView versionTv, @NonNull TitleView viewTitle) {
		this.rootView = rootView;
		this.agreementRl = agreementRl;
		this.checkUpdateRl = checkUpdateRl;
		this.helpLayout = helpLayout;
		this.main = main;
		this.policyRl = policyRl;
		this.updateTipsTv = updateTipsTv;
		this.versionTv = versionTv;
		this.viewTitle = viewTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params only. bind runs after any attach, so a missing id
		// throws with the root already in the parent.
		View root = inflater.inflate(R.layout.activity_help, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHelpBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block with its id.
		int id;
		missingId: {
			id = R.id.agreement_rl;
			RelativeLayout agreementRl = ViewBindings.findChildViewById(rootView, id);
			if (agreementRl == null) {
				break missingId;
			}

			id = R.id.check_update_rl;
			RelativeLayout checkUpdateRl = ViewBindings.findChildViewById(rootView, id);
			if (checkUpdateRl == null) {
				break missingId;
			}

			id = R.id.help_layout;
			RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
			if (helpLayout == null) {
				break missingId;
			}

			// This cast runs in the middle of the lookups, so a root of another type throws
			// ClassCastException here, after help_layout is found but before policy_rl is checked.
			LinearLayout main = (LinearLayout) rootView;

			id = R.id.policy_rl;
			RelativeLayout policyRl = ViewBindings.findChildViewById(rootView, id);
			if (policyRl == null) {
				break missingId;
			}

			id = R.id.update_tips_tv;
			TextView updateTipsTv = ViewBindings.findChildViewById(rootView, id);
			if (updateTipsTv == null) {
				break missingId;
			}

			id = R.id.version_tv;
			TextView versionTv = ViewBindings.findChildViewById(rootView, id);
			if (versionTv == null) {
				break missingId;
			}

			id = R.id.view_title;
			TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
			if (viewTitle == null) {
				break missingId;
			}

			// rootView is cast a second time here; both casts yield the same reference, which is
			// stored in both rootView and main.
			return new ActivityHelpBinding((LinearLayout) rootView, agreementRl, checkUpdateRl,
					helpLayout, main, policyRl, updateTipsTv, versionTv, viewTitle);
		}
		// Reached only by break, so id names the first of the seven lookups that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
