/*
 * Lists users from the IM SDK's full user info, showing avatar, nickname, an ID line, and VIP and
 * premium icons. The VIP flag, the premium flag and the ID are all read from the user's custom
 * info map through CommonUtils.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class PeopleResultAdapter extends BaseQuickAdapter<V2TIMUserFullInfo, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, V2TIMUserFullInfo item) {
        ImageView userAvatarIv = helper.getView(R.id.user_avatar_iv);
        ImageHelper.loadAvatar(userAvatarIv, item.getFaceUrl());

        TextView nicknameTv = helper.getView(R.id.nickname_tv);
        nicknameTv.setText(item.getNickName());

        boolean isVip = CommonUtils.isUserVip(item.getCustomInfo());
        boolean isLiang = CommonUtils.isUserPremium(item.getCustomInfo());
        String hsNo = CommonUtils.getHsNo(item.getCustomInfo());
        helper.setText(R.id.hs_tv, "黑速ID：" + hsNo);
        // Each icon is hidden when its flag is false, and either flag alone turns the nickname
        // red.
        helper.setGone(R.id.vip_icon, !isVip);
        helper.setGone(R.id.liang_icon, !isLiang);

        if (isVip || isLiang) {
            nicknameTv.setTextColor(Color.parseColor("#F95151"));
        } else {
            nicknameTv.setTextColor(Color.parseColor("#01112A"));
        }
        // The last row hides its divider. With 3 items, position 2 hides it and positions 0 and 1
        // show it.
        if (position == getItemCount() - 1) {
            helper.setGone(R.id.line_view, true);
        } else {
            helper.setGone(R.id.line_view, false);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_people_result, parent);
    }
}
