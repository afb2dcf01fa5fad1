/*
 * Binds activity_hs_num, whose RelativeLayout root holds one FrameLayout exposed as
 * fragmentLayout. bind looks up that single id and builds the instance, or throws a
 * NullPointerException naming fragment_layout when it is absent. Both inflate overloads end in
 * bind.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ActivityHsNumBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Looked up anywhere below the root, so it need not be a direct child of the RelativeLayout.
	 */
	@NonNull
	public final FrameLayout fragmentLayout;

	private ActivityHsNumBinding(@NonNull RelativeLayout rootView,
			@NonNull FrameLayout fragmentLayout) {
		this.rootView = rootView;
		this.fragmentLayout = fragmentLayout;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHsNumBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHsNumBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent true needs a non-null parent, since addView is called on it after
		// inflation.
		View root = inflater.inflate(R.layout.activity_hs_num, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHsNumBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block with its id.
		int id;
		missingId: {
			id = R.id.fragment_layout;
			FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
			if (fragmentLayout == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout here, unlike the LinearLayout roots of the other
			// layouts, so a root of another type throws ClassCastException.
			return new ActivityHsNumBinding((RelativeLayout) rootView, fragmentLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
