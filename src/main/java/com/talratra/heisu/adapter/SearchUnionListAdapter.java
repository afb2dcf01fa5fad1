/*
 * Binds each alliance search result to a row with avatar, name, group and member counts, alliance
 * number and an optional description. The description view is gone when the text is null or empty.
 * The divider line_view is shown only on the row whose position is the last one at bind time.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupUnionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

/**
 * 联盟搜索结果
 */
public class SearchUnionListAdapter extends BaseQuickAdapter<MyGroupUnionRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupUnionRes item) {

        ImageHelper.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getAllianceAvatar());

        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getAllianceName()));

        int groupCount = item.getGroupCount();
        // The counts are primitive ints appended after fixed label text, so there is no null case.
        holder.setText(R.id.tv_group_count, "\u7fa4\u6570\uff1a" + groupCount);

        int memberCount = item.getMemberCount();
        holder.setText(R.id.tv_people_count, "\u4eba\u6570\uff1a" + memberCount);

        holder.setText(R.id.tv_hei_su_num, "\u8054\u76dfID\uff1a" + item.getAllianceNo());

        // Both branches set visibility because a recycled row may still carry the previous item's
        // state.
        if (TextUtils.isEmpty(item.getAllianceDescription())) {
            holder.setGone(R.id.tv_desc, true);
        } else {
            holder.setText(R.id.tv_desc, item.getAllianceDescription());
            holder.setGone(R.id.tv_desc, false);
        }

        // With 3 items, only position 2 shows the line. Positions 0 and 1 have it gone.
        if (position == getItemCount() - 1) {
            holder.setGone(R.id.line_view, false);
        } else {
            holder.setGone(R.id.line_view, true);
        }


    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row inflates item_search_union.
        return new QuickViewHolder(R.layout.item_search_union, parent);
    }
}
