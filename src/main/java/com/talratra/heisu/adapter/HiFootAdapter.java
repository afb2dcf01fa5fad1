/*
 * Adds one fixed footer row, inflated from item_hi_foot, for the welcome-message list; its content
 * does not depend on any data.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.WelcomeMessagesRes;
import com.talratra.heisu.R;

public class HiFootAdapter extends BaseSingleItemAdapter<WelcomeMessagesRes, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hi_foot, parent);
    }

    /**
     * Nothing is bound, so the item given to the footer has no effect and the layout shows as
     * inflated.
     */
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, WelcomeMessagesRes item) {

    }
}
