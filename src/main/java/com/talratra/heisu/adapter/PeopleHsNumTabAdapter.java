/*
 * Renders a row of tabs labelled from each map's "name" entry. The tab at selPos gets an image
 * background and blue text, and the others get a transparent background and white text. selPos
 * starts at 0, so the first tab is highlighted until it is changed.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

import java.util.Map;

public class PeopleHsNumTabAdapter extends BaseQuickAdapter<Map<String, String>, QuickViewHolder> {

    private int selPos;

    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, Map<String, String> item) {
        if (selPos == position) {
            helper.setBackgroundResource(R.id.layout_root, com.common.R.mipmap.bg_people_hs_num_tab);
            helper.setTextColor(R.id.tv_name, getContext().getColor(com.common.R.color.color_2f6df4));
        } else {
            helper.setBackgroundColor(R.id.layout_root, getContext().getColor(R.color.transparent));
            helper.setTextColor(R.id.tv_name, getContext().getColor(com.common.R.color.white));
        }
        helper.setText(R.id.tv_name, item.get("name"));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_people_hs_num_tab, parent);
    }

    public int getSelPos() {
        return selPos;
    }

    /**
     * This only stores the index. The highlight moves only when rows are rebound, so the caller
     * must refresh the adapter after changing it.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
