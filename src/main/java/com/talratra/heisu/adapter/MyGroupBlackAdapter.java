/*
 * Binds blocked-user rows from MyBlackRes, showing the avatar, nickname, formatted number string
 * and the VIP and premium icons. The name turns red when either flag is set.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyBlackRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class MyGroupBlackAdapter extends BaseQuickAdapter<MyBlackRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyBlackRes item) {
        ImageHelper.loadGroupAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getAvatar());
        TextView nameTv = holder.getView(R.id.group_member_name);
        nameTv.setText(StringUtils.null2Length0(item.getNickName()));
        holder.setText(R.id.hs_num_tv, getContext().getString(R.string.hei_su_num_, item.getHsNo()));
        // The flags arrive as strings, and only "true" or "1" count. Any other value, including
        // null or "false", counts as false.
        boolean isVip = TextUtils.equals(item.getIsVip(), "true") || TextUtils.equals(item.getIsVip(), "1");
        // Uses the same string rule as isVip, applied to the premium flag.
        boolean isMember = TextUtils.equals(item.getIsUsingPremium(), "true") || TextUtils.equals(item.getIsUsingPremium(), "1");
        holder.setVisible(R.id.vip_iv, isVip);
        holder.setVisible(R.id.liang_iv, isMember);
        // Either flag makes the name red, so a VIP-only user and a premium-only user look the same
        // in the name color.
        if (isVip || isMember) {
            nameTv.setTextColor(Color.parseColor("#FD0909"));
        } else {
            nameTv.setTextColor(Color.parseColor("#01112A"));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_black, parent);
    }
}
