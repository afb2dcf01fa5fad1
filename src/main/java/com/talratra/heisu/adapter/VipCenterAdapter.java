/*
 * Lists VIP packages with name, coin count and price, and highlights one selected position by
 * selecting the root layout and recoloring the coin text. selPos starts at 0, so the first package
 * is highlighted at first. setSelPos only stores the index, so callers must refresh the old and
 * new rows for the highlight to move.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.VipPackagesRes;
import com.talratra.heisu.R;

import java.text.DecimalFormat;

public class VipCenterAdapter  extends BaseQuickAdapter<VipPackagesRes, QuickViewHolder> {

    /**
     * This is an index into the data list, not a package id; a value outside the list highlights
     * no row.
     */
    private int selPos = 0;
    /**
     * "0.##" drops trailing zeros and keeps at most two decimals: 30.0 shows as "30", 12.5 as
     * "12.5", and 9.999 rounds to "10".
     */
    DecimalFormat df = new DecimalFormat("0.##");

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VipPackagesRes item) {
        holder.setText(R.id.pack_name_tv, StringUtils.null2Length0(item.getPackageName()));
        double coinCount = item.getCoinCount();
        double price = item.getPrice();
        holder.setText(R.id.hsb_price_tv, StringUtils.null2Length0(df.format(coinCount)));
        holder.setText(R.id.tv_price, StringUtils.null2Length0(df.format(price)));

        // Both branches set the selected state and the color, because a recycled holder would
        // otherwise keep the previous row's highlight.
        if (position == selPos) {
            holder.setSelected(R.id.layout_root,true);
            holder.setTextColor(R.id.hsb_price_tv, Color.parseColor("#6F4F23"));
        } else {
            holder.setSelected(R.id.layout_root,false);
            holder.setTextColor(R.id.hsb_price_tv, Color.parseColor("#666666"));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_vip_center, parent);
    }

    public int getSelPos() {
        return selPos;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

}
