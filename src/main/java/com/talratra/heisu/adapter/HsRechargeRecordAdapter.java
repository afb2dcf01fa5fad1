/*
 * Lists recharge orders with the payment channel name and icon, the pay time, the amount, and the
 * coins credited. The coin count is read from the rechargeCoins key of the order's extraInfo JSON.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.RechargeRecordRes;
import com.talratra.heisu.R;

public class HsRechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, RechargeRecordRes item) {
        holder.setText(R.id.pay_type_name_tv, item.getTradeTypeName());
        holder.setText(R.id.pay_time_tv, item.getPayTime());
        holder.setText(R.id.money_tv, "￥" + item.getOrderAmount());
        // Trade type 1 shows one payment icon; every other value shows the other icon.
        if (item.getTradeType() == 1) {
            holder.setImageResource(R.id.type_iv, com.common.R.mipmap.zhifubao);
        } else {
            holder.setImageResource(R.id.type_iv, com.common.R.mipmap.weixin);
        }
        String extraInfo = item.getExtraInfo();
        // Each failure path shows the same zero label instead of throwing: empty extra info, JSON
        // that fails to parse or yields null, and a missing or non-integer rechargeCoins value.
        if (TextUtils.isEmpty(extraInfo)) {
            holder.setText(R.id.hsb_tv, "黑速币0");
            return;
        }

        Integer integer = null;
        try {
            JSONObject jsonObject = JSONObject.parseObject(extraInfo);
            integer = jsonObject == null ? null : jsonObject.getInteger("rechargeCoins");
        } catch (RuntimeException e) {
            integer = null;
        }
        if (integer == null) {
            holder.setText(R.id.hsb_tv, "黑速币0");
            return;
        }

        // Only a parsed integer reaches here; 100 shows as the label followed by +100.
        holder.setText(R.id.hsb_tv, "黑速币+" + integer);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hs_recharge_record, parent);
    }
}
