/*
 * Shows numbers on offer with a discounted price and a struck-through original price. Every row
 * gets the same unselected styling, and no selection state is kept: the first tag drawable, white
 * tag text, a red number and a grey price.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.HsNumBeanRes;
import com.talratra.heisu.R;

public class PeopleHsNumItemAdapter extends BaseQuickAdapter<HsNumBeanRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, HsNumBeanRes item) {

        TextView liang = helper.getView(R.id.iv_liang);
        TextView numTv = helper.getView(R.id.tv_num);
        TextView priceTv = helper.getView(R.id.tv_price);
        TextView origPriceTv = helper.getView(R.id.tv_orig_price);
        RelativeLayout itemLayout = helper.getView(R.id.item_layout);

        numTv.setText(item.getNumber());

        // Each price is joined to the "￥" sign by string concatenation, so a value of any type is
        // shown through its string form.
        priceTv.setText("￥" + item.getDiscountPrice());
        origPriceTv.setText("￥" + item.getPrice());
        // setFlags replaces the paint's whole flag set with strike-through alone, which is why the
        // next line turns anti-aliasing back on.
        origPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        origPriceTv.getPaint().setAntiAlias(true);

        liang.setBackgroundResource(R.drawable.liang_tag1);
        liang.setTextColor(Color.WHITE);
        itemLayout.setSelected(false);
        numTv.setTextColor(Color.parseColor("#FF3636"));
        priceTv.setTextColor(Color.parseColor("#5D6676"));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_item_people_hs_num, parent);
    }
}
