/*
 * Shows VIP benefit icons from local VipIconEntity items, each with its drawable and its name.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.data.local.VipIconEntity;

/**
 * 黑粟会员图标
 */
public class VipIconAdapter extends BaseQuickAdapter<VipIconEntity, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VipIconEntity item) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        // The entity holds a drawable resource id, so the icon is set directly from resources with
        // no image loading.
        imageView.setImageResource(item.getIconResId());
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_vip_icon, parent);
    }


}
