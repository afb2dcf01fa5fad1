/*
 * Lists withdrawal records with order number, creation time, amount and a status label chosen from
 * the integer status. The notes line is hidden first on every bind and shown again only for
 * statuses that carry a reason, so a recycled row never keeps an old note.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.WithdrawRecordRes;
import com.talratra.heisu.R;

public class MyWithdrawAdapter extends BaseQuickAdapter<WithdrawRecordRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, WithdrawRecordRes item) {
        helper.setText(R.id.order_no_tv, item.getOrderNo());
        helper.setText(R.id.date_tv, item.getCreateTime());
        helper.setText(R.id.amount_tv, item.getWithdrawAmount());
        helper.setGone(R.id.notes_tv, true);
        // Statuses 0 to 5 map to pending, under review, approved, rejected, completed and failed.
        // For 3 and 5 the notes line shows getStatusDisplay(). Any other value leaves the text of
        // status_tv as it was.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.status_tv, "待处理");
                break;
            case 1:
                helper.setText(R.id.status_tv, "审核中");
                break;
            case 2:
                helper.setText(R.id.status_tv, "审核通过");
                break;
            case 3:
                helper.setText(R.id.status_tv, "审核拒绝");
                helper.setGone(R.id.notes_tv, false);
                helper.setText(R.id.notes_tv, item.getStatusDisplay());
                break;
            case 4:
                helper.setText(R.id.status_tv, "已完成");
                break;
            case 5:
                helper.setText(R.id.status_tv, "提现失败");
                helper.setGone(R.id.notes_tv, false);
                helper.setText(R.id.notes_tv, item.getStatusDisplay());
                break;
            default:
                break;
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_withdraw, parent);
    }
}
