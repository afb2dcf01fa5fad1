/*
 * Binds TaskInviteRecordRes.UsersBean entries into item_task_invite_user rows, each showing an
 * avatar and a status button. A non-empty inviterId marks the slot as filled: the button gets
 * bg_f8693f_r15 with white text and the invitee's avatar is loaded. Otherwise the button gets
 * bg_dfdfdf_r15 with grey text and the avatar is cleared.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.TaskInviteRecordRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R

class TaskInviteListAdapter : BaseQuickAdapter<TaskInviteRecordRes.UsersBean, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TaskInviteRecordRes.UsersBean?,
    ) {
        val avatarIv = holder.getView<ImageView>(R.id.avatar_iv)
        val claimBtnTv = holder.getView<TextView>(R.id.claim_btn)

        // A null item counts as empty here, so it takes the pending branch.
        if (!TextUtils.isEmpty(item?.inviterId)){
            claimBtnTv.text = "已邀请"
            claimBtnTv.setBackgroundResource(R.drawable.bg_f8693f_r15)
            claimBtnTv.setTextColor(Color.parseColor("#ffffff"))
            ImageHelper.loadAvatar(avatarIv,item!!.inviteeAvatar)
        }else{
            claimBtnTv.text = "待邀请"
            claimBtnTv.setBackgroundResource(com.common.R.drawable.bg_dfdfdf_r15)
            claimBtnTv.setTextColor(Color.parseColor("#999999"))
            // The drawable is cleared because a recycled holder would otherwise keep the previous
            // row's avatar.
            avatarIv.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_task_invite_user, parent)
    }
}
