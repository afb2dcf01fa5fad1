/*
 * Binds the fragment_find_union layout, a LinearLayout root with seven required children: search
 * view, result list, empty-state layout and four smaller views. Both inflate overloads call bind,
 * which checks each id in order under the root. bind stops at the first absent id with a
 * NullPointerException naming it, and otherwise returns a binding whose final fields expose the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.SearchView;

/**
 * Fields are assigned once in the private constructor, so a binding never points at a different
 * view later.
 */
public final class FragmentFindUnionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView keywordTv;

    @NonNull
    public final TextView keywrodTypeTv;

    /**
     * A plain View field: any view class under lien_view is accepted.
     */
    @NonNull
    public final View lienView;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final SearchView viewSearch;

    /**
     * Receives views that bind has already checked for null; it adds no checks.
     */
    private FragmentFindUnionBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout emptyLayout, @NonNull TextView keywordTv,
            @NonNull TextView keywrodTypeTv, @NonNull View lienView,
            @NonNull RecyclerView searchList, @NonNull TextView tipsTv,
            @NonNull SearchView viewSearch) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.keywordTv = keywordTv;
        this.keywrodTypeTv = keywrodTypeTv;
        this.lienView = lienView;
        this.searchList = searchList;
        this.tipsTv = tipsTv;
        this.viewSearch = viewSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentFindUnionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): not attached and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindUnionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself; a given parent is still used for
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_find_union, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindUnionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Checks run in field order, so with empty_layout and search_list both missing the
            // message names empty_layout.
            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.keyword_tv;
            TextView keywordTv = ViewBindings.findChildViewById(rootView, id);
            if (keywordTv == null) {
                break missingId;
            }

            id = R.id.keywrod_type_tv;
            TextView keywrodTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (keywrodTypeTv == null) {
                break missingId;
            }

            id = R.id.lien_view;
            View lienView = ViewBindings.findChildViewById(rootView, id);
            if (lienView == null) {
                break missingId;
            }

            id = R.id.search_list;
            // The result is cast to RecyclerView; a different class under search_list throws
            // ClassCastException instead of the missing-view exception.
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.view_search;
            SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            // All seven lookups passed; rootView must also be a LinearLayout for this cast.
            return new FragmentFindUnionBinding((LinearLayout) rootView, emptyLayout, keywordTv,
                    keywrodTypeTv, lienView, searchList, tipsTv, viewSearch);
        }
        // id is the last one assigned, the one whose lookup returned null, turned into its
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
