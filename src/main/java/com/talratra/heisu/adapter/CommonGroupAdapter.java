/*
 * Binds group list rows with the group name, the member fill, a group ID label and an avatar. The
 * ID label reads the first app-defined data entry. When there is no face URL, the avatar falls
 * back to one derived from the group ID.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CommonGroupRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class CommonGroupAdapter extends BaseQuickAdapter<CommonGroupRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CommonGroupRes item) {
        holder.setText(R.id.group_name, item.Name);
        // Shown as current over total, e.g. 12 and 500 give "12/500".
        holder.setText(R.id.group_number_count, item.getMemberNum() + "/" + item.getMemberCount());
        // Index 0 of getAppDefinedData is read, so each item needs at least one entry; an empty
        // list throws IndexOutOfBoundsException.
        String groupId = item.getAppDefinedData().get(0).Value;
        holder.setText(R.id.tv_group_id, "群ID："+groupId);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // Without a face URL, ImageUtil builds the avatar from the conversation ID made from
        // getGroupId with the group flag true.
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            ImageHelper.loadGroupAvatar(iv_avatar, item.getFaceUrl());
        } else {
            ImageHelper.loadGroupAvatar(iv_avatar, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getGroupId(), true)));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_common_group, parent);
    }
}
