/*
 * Shows member-count upgrade options with their coin cost, price and member count, and highlights
 * the row whose position equals selPos. The caller passes the chosen index to setSelPos and must
 * then refresh the rows for the highlight to move.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MemberCountUpgradeRes;
import com.talratra.heisu.R;

import java.text.DecimalFormat;

public class GroupUpdatePeopleCountAdapter extends BaseQuickAdapter<MemberCountUpgradeRes, QuickViewHolder> {

    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int selPos = -1;

    /**
     * Prints up to two decimals and drops trailing zeros: 12.5 shows as 12.5, 12.0 as 12 and 3.456
     * as 3.46.
     */
    DecimalFormat df = new DecimalFormat("0.##");
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MemberCountUpgradeRes item) {
        ImageView layoutRoot = holder.getView(R.id.layout_root);
        // Only upgradable rows are enabled and take the selected or unselected styling; the other
        // rows are just disabled.
        if(item.isIsUpgrade()){
            layoutRoot.setEnabled(true);
            if(position == selPos){
                holder.setSelected(R.id.layout_root,true);
                holder.setTextColor(R.id.hsb_price_tv, Color.parseColor("#6F4F23"));

            }else {
                holder.setSelected(R.id.layout_root,false);
                holder.setTextColor(R.id.hsb_price_tv, Color.parseColor("#666666"));
            }
        }else{
            layoutRoot.setEnabled(false);
        }
        double hsbPrice = item.getCoinCount();
        double price = item.getPrice();
        holder.setText(R.id.hsb_price_tv, StringUtils.null2Length0(df.format(hsbPrice)));
        holder.setText(R.id.tv_price, StringUtils.null2Length0(df.format(price)));
        holder.setText(R.id.member_count_tv, item.getMemberCount() + "人");
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_update_people_count, parent);
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
