/*
 * Binds a grid of selected groups together with add and remove tiles. Each ContactItemBean's
 * getItemType gives the view type. That type picks the layout in onCreateViewHolder and decides in
 * onBindViewHolder whether a tile gets a fixed icon and label or the group's avatar and name.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.List;

public class CreateGroupUnionSelGroupAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {
    /**
     * View type codes compared against ContactItemBean.getItemType: 0 for content, 1 for add, 2
     * for remove.
     */
    public static int add_item = 1;
    public static int del_item = 2;
    public static int content_item = 0;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        // Add and remove tiles get only a fixed icon and label; the item's own fields are not read
        // for them.
        if (getItemViewType(position) == del_item) {
            holder.setImageResource(R.id.group_member_icon, R.drawable.del_group_member_icon);
            holder.setText(R.id.group_member_name, "移除");
        } else if (getItemViewType(position) == add_item) {
            holder.setImageResource(R.id.group_member_icon, R.drawable.add_group_member_icon);
            holder.setText(R.id.group_member_name, "添加");
        } else {
            ImageView groupMemberIcon = holder.getView(R.id.group_member_icon);
            // The scale type is set explicitly on each content bind.
            groupMemberIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                ImageHelper.loadGroupAvatar(groupMemberIcon, item.getAvatarUrl());
            } else {
                // Without an avatar URL, the fallback avatar is built from the item's id used as a
                // group conversation ID.
                ImageHelper.loadGroupAvatar(groupMemberIcon, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getId(), true)));
            }
            holder.setText(R.id.group_member_name, StringUtils.null2Length0(item.getDisplayName()));
        }
    }

    @Override
    protected int getItemViewType(int position, List<? extends ContactItemBean> list) {
        // Positions at or past the list size return content_item instead of reading out of range.
        if (position >= list.size()) {
            return content_item;
        } else {
            return list.get(position).getItemType();
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Add and remove tiles share one layout, and content tiles use another.
        if (viewType == del_item || viewType == add_item) {
            return new QuickViewHolder(R.layout.item_create_group_union_del_add_group, parent);
        } else {
            return new QuickViewHolder(R.layout.item_create_group_union_sel_group, parent);
        }
    }
}
