/*
 * Binds a LinearLayout layout made of two included sub-layouts, exposing each as its own binding
 * object rather than as a raw view. bind finds each included root by id and hands it to
 * FragmentListBinding.bind or ViewEmptyBinding.bind, then passes both nested bindings to the
 * constructor. A missing included root causes a NullPointerException naming its id.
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

public final class FragmentFriendGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding, so the list layout's views are reached through fragmentList's own
     * fields.
     */
    @NonNull
    public final FragmentListBinding fragmentList;

    @NonNull
    public final ViewEmptyBinding viewEmpty;

    /**
     * Only bind calls this, after both nested bindings exist.
     */
    private FragmentFriendGroupBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentListBinding fragmentList, @NonNull ViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.fragmentList = fragmentList;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outer LinearLayout, not either included layout's root.
        return rootView;
    }

    @NonNull
    public static FragmentFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root rather than parent; attaching is done below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.fragment_friend_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendGroupBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fragment_list;
            // Kept as a plain View because it is only passed on to the nested bind, not stored.
            View fragmentList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentList == null) {
                break missingId;
            }
            // Runs before the view_empty lookup, so the list binding is built even if view_empty
            // turns out to be missing.
            FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            // The empty-state root is wrapped the same way; the field stores this binding, not the
            // view.
            ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

            // Both included roots were found; the cast requires the outer root to be a
            // LinearLayout.
            return new FragmentFriendGroupBinding((LinearLayout) rootView, binding_fragmentList,
                    binding_viewEmpty);
        }
        // id holds fragment_list or view_empty, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
