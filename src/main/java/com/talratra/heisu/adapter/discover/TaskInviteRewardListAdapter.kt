/*
 * Binds TaskInviteRecordRes.UsersBean entries into item_task_invite_reward rows, one reward box
 * per invite count, each with its reward coins. The box has three states: an empty id shows the
 * disabled box, status 1 shows the opened box, and any other status shows the available box.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.TaskInviteRecordRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R

class TaskInviteRewardListAdapter : BaseQuickAdapter<TaskInviteRecordRes.UsersBean, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TaskInviteRecordRes.UsersBean?,
    ) {
        val boxIv = holder.getView<ImageView>(R.id.box_iv)
        val goldTv = holder.getView<TextView>(R.id.gold_tv)
        val numTv = holder.getView<TextView>(R.id.num_tv)
        // The count comes from the row's position, not the item, so the first row reads 1人 and the
        // tenth reads 10人.
        numTv.text = "${position + 1}人"

        goldTv.text = "${item!!.rewardCoins}"

        if (TextUtils.isEmpty(item.id)){
            boxIv.setImageResource(R.drawable.disable_box_icon)
        }else{
            if (item.status==1){
                boxIv.setImageResource(R.drawable.opened_box_icon)
            }else{
                ImageHelper.load(boxIv,R.drawable.available_box_icon)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_task_invite_reward, parent)
    }
}
