/*
 * Binds one row per member in a list of muted group members: avatar, display name, an ID line and
 * a "解禁" (lift mute) button whose look depends on whether the mute is a union mute. Every flag
 * shown is read from the member's custom info map through CommonUtils, so the adapter keeps no
 * state of its own. Rows are recycled, so each branch sets both sides of every style choice.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

import java.util.Map;

public class MyMuteAdapter extends BaseQuickAdapter<GroupMemberInfo, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, GroupMemberInfo item) {
        ImageView avatarIv = helper.getView(R.id.iv_avatar);
        ImageHelper.loadAvatar(avatarIv, item.getIconUrl());
        TextView tvName = helper.getView(R.id.group_member_name);
        final String userName = item.getDisplayName();
        // null2Length0 turns a null display name into an empty string, so setText never receives
        // null.
        tvName.setText(StringUtils.null2Length0(userName));
        TextView tvDelete = helper.getView(R.id.tv_operator);
        Map<String, byte[]> map = item.getCustomInfo();
        String hs = CommonUtils.getHsNo(map);
        boolean isUnionMute = CommonUtils.isUnionMute(map);
        boolean isVip = CommonUtils.isUserVip(map);
        boolean isLiang = CommonUtils.isUserPremium(map);
        helper.setVisible(R.id.vip_iv, isVip);
        helper.setVisible(R.id.liang_iv, isLiang);
        // Either the VIP flag or the premium flag alone is enough to turn the name red.
        if (isVip || isLiang) {
            tvName.setTextColor(Color.parseColor("#FD0909"));
        } else {
            tvName.setTextColor(Color.parseColor("#01112A"));
        }
        helper.setText(R.id.hs_num_tv, "黑速ID:" + hs);
        tvDelete.setText("解禁");
        ImageView tagIm = helper.getView(R.id.union_tag_iv);
        // A union mute greys out the button and shows the union tag; otherwise the button is red
        // and the tag is hidden. Both branches set text colour, background and tag visibility, so
        // a recycled view carries no style over from the member it showed before.
        if (isUnionMute) {
            tvDelete.setTextColor(getContext().getResources().getColor(com.common.R.color.text_gray_light));
            tvDelete.setBackgroundResource(com.common.R.drawable.box_cbcccc_r5);
            tagIm.setVisibility(View.VISIBLE);
        } else {
            tagIm.setVisibility(View.GONE);
            tvDelete.setTextColor(getContext().getResources().getColor(com.common.R.color.red));
            tvDelete.setBackgroundResource(com.common.R.drawable.shape_red_stroke);

        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_mute, parent);
    }
}
