/*
 * Shows the user's numbers as a list and styles each row by whether its status marks it as the
 * number in use. Status 1 gets the label "使用中", the second tag drawable, red tag text, a selected
 * background and a white number. Any other status gets "立即使用", the first tag drawable, white tag
 * text and a red number.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyNumberRes;
import com.talratra.heisu.R;

public class MyNumberListAdapter extends BaseQuickAdapter<MyNumberRes, QuickViewHolder> {
    /**
     * Holds -1 until selected() is called.
     */
    int mIndex = -1;

    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, MyNumberRes item) {

        TextView liang = helper.getView(R.id.iv_liang);
        TextView numTv = helper.getView(R.id.tv_num);
        TextView stateTv = helper.getView(R.id.state_tv);
        RelativeLayout itemLayout = helper.getView(R.id.item_layout);

        numTv.setText(item.getNumber());
        if (item.getStatus() == 1) {
            stateTv.setText("使用中");
            liang.setBackgroundResource(R.drawable.liang_tag2);
            liang.setTextColor(Color.parseColor("#FF3636"));
            itemLayout.setSelected(true);
            numTv.setTextColor(Color.WHITE);
        } else {
            stateTv.setText("立即使用");
            liang.setBackgroundResource(R.drawable.liang_tag1);
            liang.setTextColor(Color.WHITE);
            itemLayout.setSelected(false);
            numTv.setTextColor(Color.parseColor("#FF3636"));
        }
    }

    /**
     * Stores the position in mIndex and calls notifyDataSetChanged, which rebinds every visible
     * row.
     */
    public void selected(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_number, parent);
    }
}
