/*
 * Binds group records from a union into item_union_manager_group rows. Each row gets a group
 * avatar resolved from the group's IM id, the group name, a "群ID：" label with the group number,
 * and a speaker-group marker shown only when the record's flag is set. Items come from the
 * BaseQuickAdapter data list, and no state is kept between binds.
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
 * 己有群聊适配器
 */
public class UnionMangerGroupAdapter extends BaseQuickAdapter<MyGroupInUnionRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupInUnionRes unionMangerGroupRes) {
        // The avatar URL is derived from the IM group id through a conversation id, not read from
        // a field on the record.
        ImageView imageView = holder.getView(R.id.iv_avatar);

        // 设置群头像
        ImageHelper.loadGroupAvatar(imageView,ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(unionMangerGroupRes.getImGroupId(), true)));

        holder.setText(R.id.tv_name, unionMangerGroupRes.getGroupName());
        holder.setText(R.id.tv_group_hs, "群ID：" + unionMangerGroupRes.getGroupNo());

        // Both branches set the marker's visibility because holders are recycled and would
        // otherwise keep the previous item's state.
        if(unionMangerGroupRes.getSpeakerGroupFlag()){
            holder.setGone(R.id.speaker_group_iv,false);
        }else {
            holder.setGone(R.id.speaker_group_iv,true);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_union_manager_group, parent);
    }
}
