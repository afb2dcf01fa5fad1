/*
 * Inflates item_reward_detail for each String item and binds nothing, so every row shows the
 * layout exactly as inflated.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

public class RewardDetailAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_reward_detail, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {

    }


}
