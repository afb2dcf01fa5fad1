/*
 * Binds the fragment_find_people layout to twelve typed fields in the same shape as the find-group
 * binding: search view, result list, empty state, text fields and three LinearLayout rows. The
 * inflate overloads create the tree and delegate to bind. bind resolves each id under the given
 * root in field order and builds the object only when every view is present. Because lookups are
 * scoped to this root, the same ids appearing in other layouts do not interfere.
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
 * Built only via bind, so each public field is non-null and fixed for the object's lifetime.
 */
public final class FragmentFindPeopleBinding implements ViewBinding {
    /**
     * The root itself; bind's cast means the layout must start with a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView keywordTv;

    @NonNull
    public final TextView keywrodTypeTv;

    @NonNull
    public final LinearLayout layoutScan;

    /**
     * Typed as View rather than a widget subclass, so whatever view carries lien_view is accepted.
     */
    @NonNull
    public final View lienView;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout shareQqLayout;

    @NonNull
    public final LinearLayout shareWxLayout;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView tvHeiSuNum;

    /**
     * The project's own SearchView widget is expected under view_search; a different class there
     * fails the cast in bind.
     */
    @NonNull
    public final SearchView viewSearch;

    /**
     * Private so that bind is the only way to build a binding and its null checks cannot be
     * skipped.
     */
    private FragmentFindPeopleBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout emptyLayout, @NonNull TextView keywordTv,
            @NonNull TextView keywrodTypeTv, @NonNull LinearLayout layoutScan,
            @NonNull View lienView, @NonNull RecyclerView searchList,
            @NonNull LinearLayout shareLayout, @NonNull LinearLayout shareQqLayout,
            @NonNull LinearLayout shareWxLayout, @NonNull TextView tipsTv,
            @NonNull TextView tvHeiSuNum, @NonNull SearchView viewSearch) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.keywordTv = keywordTv;
        this.keywrodTypeTv = keywrodTypeTv;
        this.layoutScan = layoutScan;
        this.lienView = lienView;
        this.searchList = searchList;
        this.shareLayout = shareLayout;
        this.shareQqLayout = shareQqLayout;
        this.shareWxLayout = shareWxLayout;
        this.tipsTv = tipsTv;
        this.tvHeiSuNum = tvHeiSuNum;
        this.viewSearch = viewSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives back the root view bind received, unchanged.
        return rootView;
    }

    @NonNull
    public static FragmentFindPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false ensures the returned view is the layout root; attachment, if requested, is done by
        // the lines below.
        View root = inflater.inflate(R.layout.fragment_find_people, parent, false);
        // When true, parent must be non-null because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindPeopleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Each id is written to id before its lookup, so a later break always leaves the
            // failing id in that variable.
            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.keyword_tv;
            // findChildViewById looks only at descendants of rootView, returning null when no
            // descendant has the id.
            TextView keywordTv = ViewBindings.findChildViewById(rootView, id);
            if (keywordTv == null) {
                break missingId;
            }

            id = R.id.keywrod_type_tv;
            TextView keywrodTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (keywrodTypeTv == null) {
                break missingId;
            }

            id = R.id.layout_scan;
            LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutScan == null) {
                break missingId;
            }

            id = R.id.lien_view;
            View lienView = ViewBindings.findChildViewById(rootView, id);
            if (lienView == null) {
                break missingId;
            }

            id = R.id.search_list;
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.share_qq_layout;
            LinearLayout shareQqLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareQqLayout == null) {
                break missingId;
            }

            id = R.id.share_wx_layout;
            LinearLayout shareWxLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareWxLayout == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.tv_hei_su_num;
            TextView tvHeiSuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHeiSuNum == null) {
                break missingId;
            }

            id = R.id.view_search;
            SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            // Only reachable after all twelve lookups passed; the cast to LinearLayout is the
            // final requirement.
            return new FragmentFindPeopleBinding((LinearLayout) rootView, emptyLayout, keywordTv,
                    keywrodTypeTv, layoutScan, lienView, searchList, shareLayout, shareQqLayout,
                    shareWxLayout, tipsTv, tvHeiSuNum, viewSearch);
        }
        // Converts the saved id to its full resource name, package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // With, say, tips_tv missing, the message ends in id/tips_tv, and no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
