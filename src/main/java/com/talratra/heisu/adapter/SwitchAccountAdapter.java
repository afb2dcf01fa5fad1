/*
 * Binds locally saved accounts into a switch-account list, one row per LocalUserEntity. Only the
 * first row carries a login-status label, and each row picks a display name through a fallback
 * chain. The vip and premium flags each toggle their own badge and together decide the name
 * colour.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.biz.UserManager;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.data.local.LocalUserEntity;

public class SwitchAccountAdapter extends BaseQuickAdapter<LocalUserEntity, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, LocalUserEntity item) {
        ImageView userImgCIV = holder.getView(R.id.iv_avatar);
        TextView curLoginTv = holder.getView(R.id.tv_cur_login);
        TextView nameTv = holder.getView(R.id.tv_nickname);
        ImageView vip_iv = holder.getView(R.id.vip_iv);
        ImageView liang_iv = holder.getView(R.id.liang_iv);
        ImageHelper.loadAvatar(userImgCIV,item.getAvatar());

        // The status label depends only on list position, so whichever account the caller places
        // first gets it. It reads current-login when UserManager reports a login and
        // previous-login otherwise.
        if (position == 0) {
            if (UserManager.getInstance().isLogin()) {
                curLoginTv.setText(R.string.cur_login);
            } else {
                curLoginTv.setText(R.string.pre_login);
            }
            curLoginTv.setVisibility(View.VISIBLE);
        } else {
            curLoginTv.setVisibility(View.GONE);
        }

        // The display name falls back from nickname to phone to user ID. For example, an empty
        // nickname and an empty phone show the user ID.
        String nick = item.getNickName();
        if (TextUtils.isEmpty(nick)) {
            nick = item.getPhone();
        }

        if (TextUtils.isEmpty(nick)) {
            nick = item.getUserId();
        }

        if (item.getVip()) {
            vip_iv.setVisibility(View.VISIBLE);
        } else {
            vip_iv.setVisibility(View.GONE);
        }

        if (item.getPremium()) {
            liang_iv.setVisibility(View.VISIBLE);
        } else {
            liang_iv.setVisibility(View.GONE);
        }

        // The name is drawn dark only when neither flag is set. Either flag, or both, turns it
        // red.
        if (!item.getVip() && !item.getPremium()) {
            nameTv.setTextColor(Color.parseColor("#01112A"));
        } else {
            nameTv.setTextColor(Color.parseColor("#FD0909"));
        }
        nameTv.setText(nick);
        // A null hsNo leaves only the ID prefix shown.
        holder.setText(R.id.tv_id, "黑速ID:" + StringUtils.null2Length0(item.getHsNo()));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_switch_account, parent);
    }
}
