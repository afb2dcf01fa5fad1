/*
 * Shows a header row with invitation totals read from a string map under the keys totalAmount,
 * totalCount and todayCount.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

import java.util.Map;

public class InviteFriendHeaderAdapter extends BaseSingleItemAdapter<Map<String, String>, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Map<String, String> item) {
        // With a null item, the three text views are left untouched and keep their current text.
        if (item != null) {
            // Keys missing from the map give null values, which are passed straight to setText.
            String totalAmount = item.get("totalAmount");
            String totalCount = item.get("totalCount");
            String todayCount = item.get("todayCount");
            holder.setText(R.id.total_amount, totalAmount);
            holder.setText(R.id.today_count, todayCount);
            holder.setText(R.id.total_count, totalCount);
        }

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_invite_friend_header, parent);
    }
}
