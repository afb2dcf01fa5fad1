/*
 * Lists payment methods with an icon, a name and a radio mark, keeping one selected position in
 * mIndex. The first row starts selected because mIndex is 0. setSelectedItem moves the mark by
 * storing the new position and calling notifyDataSetChanged, so every visible row rebinds against
 * it.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.PayTypeRes;
import com.talratra.heisu.R;

public class PayTypeListAdapter extends BaseQuickAdapter<PayTypeRes, QuickViewHolder> {
    int mIndex = 0;

    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, PayTypeRes item) {

        ImageView imgIv = helper.getView(R.id.pay_img_iv);
        TextView payNameTv = helper.getView(R.id.pay_name_tv);
        ImageView radioIv = helper.getView(R.id.radio_iv);

        // Pay method 1 shows the Alipay icon and name, and 2 the WeChat ones. Any other value
        // leaves the icon and name as they were.
        switch (item.getPayMethod()) {
            case 1: {
                imgIv.setImageResource(com.common.R.mipmap.zhifubao);
                payNameTv.setText("支付宝");
                break;
            }
            case 2: {
                imgIv.setImageResource(com.common.R.mipmap.weixin);
                payNameTv.setText("微信");
                break;
            }
        }

        if (mIndex == position) {
            radioIv.setSelected(true);
        } else {
            radioIv.setSelected(false);
        }
    }

    public void setSelectedItem(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_pay_type, parent);
    }
}
