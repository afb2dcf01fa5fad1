/*
 * Shows muted union members with an avatar, a nickname and a number line. A null nickname is shown
 * as empty, and the number line is formatted from a string resource.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.UnionMutedListRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class UnionMangerForbidAdapter extends BaseQuickAdapter<UnionMutedListRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, UnionMutedListRes item) {
        ImageHelper.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getAvatar());
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getNickName()));
        // Uses the adapter's context to format the hei_su_num_ resource. hsNo is passed
        // unconverted, unlike the nickname, which is null-guarded.
        holder.setText(R.id.tv_hei_su_num, getContext().getString(R.string.hei_su_num_, item.getHsNo()));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses the same muted-member layout, whatever viewType is passed.
        return new QuickViewHolder(R.layout.item_union_manager_forbid, parent);
    }
}
