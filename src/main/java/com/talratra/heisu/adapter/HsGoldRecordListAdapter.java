/*
 * Lists coin transaction records with their remark, a signed amount and the creation time.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.GoldDetailsRecordRes;
import com.talratra.heisu.R;

public class HsGoldRecordListAdapter extends BaseQuickAdapter<GoldDetailsRecordRes.DataBean.RecordsBean, QuickViewHolder> {

    int mType;

    public HsGoldRecordListAdapter(int type) {
        mType = type;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GoldDetailsRecordRes.DataBean.RecordsBean item) {
        String remark = item.getRemark();
        // A null or empty remark falls back to a fixed label meaning other.
        if (TextUtils.isEmpty(remark)) {
            remark = "其他";
        }
        holder.setText(R.id.name_tv, remark);
        String coinAmount = item.getCoinAmount();
        // Positive amounts get a plus sign, so 5 shows as +5, while zero and negative values show
        // as received, such as -3; text that fails to parse is shown unchanged by the catch.
        try {
            if (Double.valueOf(Double.parseDouble(coinAmount)) > 0) {
                holder.setText(R.id.hsb_tv, "+" + coinAmount);
            } else {
                holder.setText(R.id.hsb_tv, "" + coinAmount);
            }
        } catch (NumberFormatException e) {
            holder.setText(R.id.hsb_tv, coinAmount);
        }

        // Every amount uses the same color whatever its sign.
        holder.setTextColor(R.id.hsb_tv, Color.parseColor("#F8693F"));

        holder.setText(R.id.time_tv, item.getCreateTime());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hs_gold_use_record, parent);
    }
}
