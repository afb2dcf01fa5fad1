/*
 * Lists invited users with their nickname, ID, reward amount, reward type and avatar, drawing a
 * divider under every row except the last.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.RewardRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class InviteFriendAdapter extends BaseQuickAdapter<RewardRes, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, RewardRes item) {
        // Compared with the item count at bind time, so in a list of 5 rows only position 4 hides
        // the divider.
        if (position == getItemCount() - 1) {
            holder.setGone(R.id.line_view, true);
        } else {
            holder.setGone(R.id.line_view, false);
        }
        holder.setText(R.id.nickname_tv, item.getInviteeNickname());
        holder.setText(R.id.hs_tv,"黑速ID："+item.getInviteeHsno());
        // The amount is shown as received after a currency sign, with no number formatting
        // applied.
        holder.setText(R.id.amount_tv,"￥"+item.getRewardAmount());
        holder.setText(R.id.type_name_tv, item.getRewardTypeDesc());

        ImageHelper.load((ImageView) holder.getView(R.id.avatar_iv), item.getInviteeAvatar());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_invite_friend, parent);
    }
}
