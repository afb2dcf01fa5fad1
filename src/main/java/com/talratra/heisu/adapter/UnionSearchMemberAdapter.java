/*
 * Shows IM group search results, held as V2TIMGroupInfoResult items, in the same item layout as
 * the union group list. Each row gets an avatar derived from the group ID, the group name, and a
 * group number extracted from the group's custom info. The speaker-group marker in that shared
 * layout is always hidden here.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class UnionSearchMemberAdapter extends BaseQuickAdapter<V2TIMGroupInfoResult, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, V2TIMGroupInfoResult item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // 设置群头像
        ImageHelper.loadGroupAvatar(imageView, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getGroupInfo().getGroupID(), true)));

        holder.setText(R.id.tv_name, item.getGroupInfo().getGroupName());
        // The number is parsed from the group's custom info by CommonUtils.getGroupHsNo instead of
        // being read from a direct field.
        holder.setText(R.id.tv_group_hs, "群ID：" + CommonUtils.getGroupHsNo(item.getGroupInfo().getCustomInfo()));
        // The marker is hidden on every bind, so the shared layout never shows it for search
        // results.
        holder.setGone(R.id.speaker_group_iv, true);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_union_manager_group, parent);
    }


}
