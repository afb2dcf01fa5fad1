/*
 * Binds group-send records into item_group_send rows showing send time, target type, recipient
 * count and message count.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.req.GroupSendMsgReq
import com.talratra.heisu.R

class GroupSendAdapter :
    BaseQuickAdapter<GroupSendMsgReq.DatasBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GroupSendMsgReq.DatasBean?
    ) {
        // A null field, or a null item, shows as the text null. The friend tag shows only for
        // messageType 1 and the group tag only for 2, so any other value hides both.
        holder.setText(R.id.tv_time,"${item?.sendDate} ${item?.sendTime}")
            .setGone(R.id.tv_friend,item?.messageType != 1)
            .setGone(R.id.tv_group,item?.messageType != 2)
            .setText(R.id.tv_people_count,"${item?.targetCount}人")
            .setText(R.id.tv_count,"${item?.contentCount}条")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_group_send, parent)
    }
}
