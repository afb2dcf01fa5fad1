/*
 * Shows contacts as rows of avatar and display name, loading each avatar through the group-avatar
 * loader. A fallback avatar is used when the contact has none.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class AddMyConversationAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean data) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // With no avatar URL, the fallback image is looked up from a conversation id built from
        // the contact id with the group flag set to true. That id is then used as a group
        // conversation.
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {
            ImageHelper.loadGroupAvatar(imageView, data.getAvatarUrl());
        } else {
            ImageHelper.loadGroupAvatar(imageView, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(data.getId(), true)));
        }
        // The name comes from getDisplayName, so the row shows whatever display text the bean
        // holds, not the raw id.
        holder.setText(R.id.tv_name, data.getDisplayName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_add_my_conversation, parent);
    }
}
