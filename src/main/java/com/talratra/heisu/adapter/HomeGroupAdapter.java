/*
 * Shows group names as selectable chips and highlights the one equal to mSelGroupName; callers
 * change the selection through the setter and then refresh the rows.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.R;

public class HomeGroupAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    private String mSelGroupName;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // When no name is set, the first bind fills in the ybc_all string, so that entry is
        // highlighted by default and getSelGroupName returns it from then on.
        if (TextUtils.isEmpty(mSelGroupName)) {
            mSelGroupName = getContext().getString(R.string.ybc_all);
        }
        // Matching is exact string equality, so two identical names would both be highlighted.
        holder.setSelected(com.talratra.heisu.R.id.layout_content, TextUtils.equals(mSelGroupName, item))
                .setText(com.talratra.heisu.R.id.tv_content, item);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(com.talratra.heisu.R.layout.item_home_group, parent);
    }

    public String getSelGroupName() {
        return mSelGroupName;
    }

    public void setSelGroupName(String selGroupName) {
        mSelGroupName = selGroupName;
    }
}
