/*
 * Binds rows of the followed-users list. Each row shows the avatar, a VIP badge that appears only
 * when isVip is true, the nickname, and an ID line made of a fixed label followed by hsNo. The
 * divider is hidden on the last row.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CircleFollowListRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class FollowCircleListAdapter extends BaseQuickAdapter<CircleFollowListRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CircleFollowListRes itemsBean) {
        ImageView  avatarIv =  holder.getView(R.id.avatar_iv);
        ImageView  vipIv =  holder.getView(R.id.vip_iv);
        ImageView  liangIv =  holder.getView(R.id.liang_iv);
        TextView nicknameTv = holder.getView(R.id.nickname_tv);
        TextView hsTv = holder.getView(R.id.hs_tv);
        View line_view = holder.getView(R.id.line_view);

        ImageHelper.loadAvatar(avatarIv,itemsBean.getAvatar());
        // The badge visibility is set in both branches, so a recycled row never keeps another
        // user's badge.
        if (itemsBean.isVip()){
            vipIv.setVisibility(View.VISIBLE);
        }else {
            vipIv.setVisibility(View.GONE);
        }

        nicknameTv.setText(itemsBean.getNickName());
        hsTv.setText("黑速ID："+itemsBean.getHsNo());

        // With 3 items, only position 2 drops its divider.
        if (position==getItemCount() - 1) {
            line_view.setVisibility(View.GONE);
        }else  {
            line_view.setVisibility(View.VISIBLE);

        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_circle_follow_list, parent);
    }
}
