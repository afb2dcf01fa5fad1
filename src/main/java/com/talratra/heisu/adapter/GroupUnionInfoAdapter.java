/*
 * Binds group contacts for a union info screen: avatar, name, number, member count and
 * introduction, plus a radio icon shown only in edit mode. Selection state is not kept here. Each
 * bind casts the adapter context to GroupUnionInfoActivity and checks its selMap by group id. The
 * adapter therefore works only inside that activity, and rows must be refreshed after selMap or
 * the edit flag changes.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.union.GroupUnionInfoActivity;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class GroupUnionInfoAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {

    /**
     * Set through setIsEdit; rows already on screen keep their old radio visibility until they are
     * rebound.
     */
    private boolean mIsEdit;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        ImageView icon = holder.getView(R.id.iv_avatar);
        // Without a stored avatar URL, the avatar falls back to one derived from the group
        // conversation id built from the item id.
        if(!TextUtils.isEmpty(item.getAvatarUrl())){
            ImageHelper.loadGroupAvatar(icon, item.getAvatarUrl());
        }else{
            ImageHelper.loadGroupAvatar(icon, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getId(), true)));
        }
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getDisplayName()));
        holder.setText(R.id.tv_hei_su_num, getContext().getString(R.string.hei_su_num_, CommonUtils.getGroupHsNo(item.getCustomInfo()))).setText(R.id.tv_people_count, "" + item.getMemberCount());
        holder.setGone(R.id.tv_label, true);
        holder.setGone(R.id.tv_label2, true);
        // The description view is hidden when the introduction is null or empty, so cards without
        // one collapse that line.
        holder.setText(R.id.tv_desc, item.getIntroduction()).setGone(R.id.tv_desc, TextUtils.isEmpty(item.getIntroduction()));
        // 选择
        holder.setGone(R.id.iv_radio, !mIsEdit);
        // Requires the context to be a GroupUnionInfoActivity; a row counts as selected when its
        // item id is a key in that activity's selMap.
        if (((GroupUnionInfoActivity) getContext()).selMap.containsKey(item.getId())) {
            holder.setSelected(R.id.iv_radio, true);
        } else {
            holder.setSelected(R.id.iv_radio,  false);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_union_info, parent);
    }

    public boolean isEdit() {
        return mIsEdit;
    }

    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
    }
}
