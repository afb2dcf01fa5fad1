/*
 * Inflates an item_my_income row for each String item but binds nothing. Every row shows the
 * layout's static content, and the item values are never read.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

public class MyIncomeAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // One layout serves every view type, since viewType is ignored.
        return new QuickViewHolder(R.layout.item_my_income, parent);
    }
}
