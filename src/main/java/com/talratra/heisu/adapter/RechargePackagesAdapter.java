/*
 * Shows recharge packages as selectable cards with a coin amount and a yuan price, keeping one
 * selected position in mIndex. The first card starts selected. setSelectedItem stores the new
 * position and calls notifyDataSetChanged, so the old card loses and the new card gains the
 * selected state and corner mark.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.RechargePackRes;
import com.talratra.heisu.R;

public class RechargePackagesAdapter extends BaseQuickAdapter<RechargePackRes, QuickViewHolder> {
    int mIndex = 0;

    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, RechargePackRes item) {

        FrameLayout itemView = helper.getView(R.id.item_view);
        TextView hsbTv = helper.getView(R.id.hsb_tv);
        TextView rmbTv = helper.getView(R.id.rmb_tv);
        ImageView cornerIv = helper.getView(R.id.selected_corner_iv);

        // Appending "" turns each value into a String whatever its type, so the CharSequence
        // overload of setText is used rather than one taking a resource id.
        hsbTv.setText(item.getCoins() + "");
        rmbTv.setText(item.getAmountYuan() + "");
        if (mIndex == position) {
            itemView.setSelected(true);
            cornerIv.setVisibility(View.VISIBLE);
        } else {
            itemView.setSelected(false);
            cornerIv.setVisibility(View.GONE);
        }

    }

    public void setSelectedItem(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_recharge_pack, parent);
    }
}
