/*
 * Binds the rows of a group list that carry a radio marker. Each row shows the group avatar,
 * display name, optional union name and group ID, all read from a ContactItemBean and its custom
 * info. The radio mirrors the item's selected flag.
 */
package com.talratra.heisu.adapter.group;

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
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class GroupAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        ImageView avatarView = holder.getView(R.id.iv_avatar);
        // Without an avatar URL, the default group avatar is derived from a conversation ID built
        // from the group's ID, so each group still gets an image.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            ImageHelper.loadGroupAvatar(avatarView, item.getAvatarUrl());
        } else {
            //默认头像
            ImageHelper.loadGroupAvatar(avatarView, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getId(), true)));
        }

        // A null display name is shown as an empty string.
        holder.setText(R.id.group_name_tv, StringUtils.null2Length0(item.getDisplayName()));

        //联盟
        String union = CommonUtils.getGroupUnionName(item.getCustomInfo());
        // The union line is hidden when the group has no union name, so a recycled row never keeps
        // another group's union.
        if (TextUtils.isEmpty(union)) {
            holder.setGone(R.id.union_name_tv, true);
        } else {
            holder.setText(R.id.union_name_tv, "联盟：" + union);
            holder.setGone(R.id.union_name_tv, false);
        }

        //群ID
        holder.setText(R.id.group_id_tv, "群ID：" + CommonUtils.getGroupHsNo(item.getCustomInfo()));

        //单选
        holder.setGone(R.id.iv_radio, false);

        ((ImageView) holder.getView(R.id.iv_radio)).setSelected(item.isSelected());

        // The liang icon is always hidden in this list.
        holder.setGone(R.id.liang_icon, true);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_group, parent);
    }

}
