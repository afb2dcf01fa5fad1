/*
 * Wraps an inflated contact-screen layout so callers reach its ten required child views through
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. If a child is absent, bind throws a NullPointerException
 * naming the first missing id; otherwise it passes every view to the private constructor. A caller
 * inflates or binds first, then uses getRoot as the screen's content view and the public fields to
 * fill it.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.RedCountView;
import com.talratra.heisu.widget.TitleView;

/**
 * Instances are built only inside bind, after every lookup has returned non-null, so each field of
 * a returned object holds a real view.
 */
public final class FragmentContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout conversationSearchLayout;

    @NonNull
    public final RedCountView groupNoticeCount;

    @NonNull
    public final LinearLayout layoutGroupNotice;

    @NonNull
    public final LinearLayout layoutNewFriend;

    @NonNull
    public final LinearLayout layoutUnionNotice;

    /**
     * tabLayout and viewPager are stored independently; nothing here connects tab selection to
     * page changes, so the caller has to wire them together.
     */
    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final RedCountView unionMsgNoticeCount;

    @NonNull
    public final RedCountView viewNewFriendCount;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TitleView viewTitle;

    /**
     * Called only from bind; it stores the references it is given and does no checks of its own.
     */
    private FragmentContactBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout conversationSearchLayout, @NonNull RedCountView groupNoticeCount,
            @NonNull LinearLayout layoutGroupNotice, @NonNull LinearLayout layoutNewFriend,
            @NonNull LinearLayout layoutUnionNotice, @NonNull CommonTabLayout tabLayout,
            @NonNull RedCountView unionMsgNoticeCount, @NonNull RedCountView viewNewFriendCount,
            @NonNull ViewPager viewPager, @NonNull TitleView viewTitle) {
        this.rootView = rootView;
        this.conversationSearchLayout = conversationSearchLayout;
        this.groupNoticeCount = groupNoticeCount;
        this.layoutGroupNotice = layoutGroupNotice;
        this.layoutNewFriend = layoutNewFriend;
        this.layoutUnionNotice = layoutUnionNotice;
        this.tabLayout = tabLayout;
        this.unionMsgNoticeCount = unionMsgNoticeCount;
        this.viewNewFriendCount = viewNewFriendCount;
        this.viewPager = viewPager;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of parent, which
        // bind needs; parent is still used to build the root's layout params before the manual
        // attach below.
        View root = inflater.inflate(R.layout.fragment_contact, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so if both conversation_search_layout and view_title are
            // missing, only conversation_search_layout is reported.
            id = R.id.conversation_search_layout;
            // findChildViewById searches the root's descendants for the id and returns null when
            // none matches; the result is cast to the declared type, so a view of another class
            // under this id fails with a ClassCastException instead.
            FrameLayout conversationSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationSearchLayout == null) {
                break missingId;
            }

            id = R.id.group_notice_count;
            RedCountView groupNoticeCount = ViewBindings.findChildViewById(rootView, id);
            if (groupNoticeCount == null) {
                break missingId;
            }

            id = R.id.layout_group_notice;
            LinearLayout layoutGroupNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroupNotice == null) {
                break missingId;
            }

            id = R.id.layout_new_friend;
            LinearLayout layoutNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewFriend == null) {
                break missingId;
            }

            id = R.id.layout_union_notice;
            LinearLayout layoutUnionNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnionNotice == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.union_msg_notice_count;
            RedCountView unionMsgNoticeCount = ViewBindings.findChildViewById(rootView, id);
            if (unionMsgNoticeCount == null) {
                break missingId;
            }

            id = R.id.view_new_friend_count;
            RedCountView viewNewFriendCount = ViewBindings.findChildViewById(rootView, id);
            if (viewNewFriendCount == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_title;
            TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new FragmentContactBinding((LinearLayout) rootView, conversationSearchLayout,
                    groupNoticeCount, layoutGroupNotice, layoutNewFriend, layoutUnionNotice, tabLayout,
                    unionMsgNoticeCount, viewNewFriendCount, viewPager, viewTitle);
        }
        // id still holds the value set just before the failing break, so getResourceName gives
        // that view's full name, in the form package:id/entry, for example ending in id/tab_layout
        // when the tab layout is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never have to null-check the
        // binding or any of its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
