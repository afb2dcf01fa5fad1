/*
 * Adds one static footer row, inflated from item_invite_friend_footer, for the invite list.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

public class InviteFriendFooterAdapter extends BaseSingleItemAdapter<String, QuickViewHolder> {


    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_invite_friend_footer, parent);
    }

    /**
     * Binds nothing, so any String item set on this adapter has no visible effect.
     */
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, String item) {

    }
}
