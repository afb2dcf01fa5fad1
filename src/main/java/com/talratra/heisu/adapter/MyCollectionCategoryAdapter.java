/*
 * Category tabs in which the row at selPos is marked selected and gets the highlight text color,
 * while every other row is reset to the black text color. selPos defaults to 0, so the first
 * category starts selected. setSelPos only stores the index, so callers must refresh the old and
 * new rows.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

public class MyCollectionCategoryAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    private int selPos;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String data) {
        // Both branches set both the selected state and the color, because recycled rows may carry
        // the previous row's styling.
        if (selPos == position) {
            holder.setSelected(R.id.layout_root, true);
            holder.setTextColor(R.id.tv_name, getContext().getColor(com.common.R.color.color_2f6df4));
        }else {
            holder.setSelected(R.id.layout_root, false);
            holder.setTextColor(R.id.tv_name, getContext().getColor(com.common.R.color.text_black));
        }
        holder.setText(R.id.tv_name, data);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_collection_category, parent);
    }

    public int getSelPos() {
        return selPos;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
