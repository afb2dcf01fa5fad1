/*
 * Shows one group avatar per selected group. Each avatar is loaded from ImageUtil's group
 * conversation avatar for the item's IM group id, and no other row field is bound.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupInUnionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

/**
 * A row binds only the avatar, so changes to an item's name or selection don't show in it.
 */
public class SelectedListAdapter extends BaseQuickAdapter<MyGroupInUnionRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupInUnionRes item) {

        ImageView imgView = holder.getView(R.id.iv_avatar);
        // This always uses getImGroupId and never checks an avatar URL first, unlike
        // SelectUnionGroupAdapter.
        String imGroupId = item.getImGroupId();
        ImageHelper.loadGroupAvatar(imgView , ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(imGroupId, true))
        );
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row inflates item_selected_list, which needs only iv_avatar.
        return new QuickViewHolder(R.layout.item_selected_list, parent);
    }
}
