/*
 * Binds the user's created groups into selectable rows showing avatar, name, member count and
 * group ID. The adapter keeps no selection state; on each bind it reads
 * SelectMyCreateGroupActivity.selectedList by groupID.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.ui.activity.chat.group.SelectMyCreateGroupActivity
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils

class MyCreatedGroupAdapter : BaseQuickAdapter<V2TIMGroupInfo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        groupInfo: V2TIMGroupInfo?
    ) {
        //加载群头像，无头像时使用群会话默认头像
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // With no face URL, the group ID is turned into a group conversation ID, and that
        // conversation's default avatar is loaded instead.
        if (!TextUtils.isEmpty(groupInfo?.faceUrl)) {
            ImageHelper.loadGroupAvatar(ivAvatar, groupInfo?.faceUrl?:"")
        }else{
            ImageHelper.loadGroupAvatar(
                ivAvatar, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(
                    groupInfo?.groupID?:"", true)))
        }
        holder.setText(R.id.tv_name, groupInfo?.groupName?:"")
        holder.setText(R.id.tv_people_count, "${(groupInfo?.memberCount?:0)}")

        // From here the item must be non-null; the group ID shown comes from customInfo.
        val groupHsNo = CommonUtils.getGroupHsNo(groupInfo!!.customInfo)
        holder.setText(R.id.tv_hei_su_num, "群ID：$groupHsNo")

        val radioIv = holder.getView<ImageView>(R.id.iv_radio)
        // The radio is forced visible on every bind. After selectedList changes, rows must be
        // rebound before isSelected updates.
        radioIv.visibility = View.VISIBLE
        if (SelectMyCreateGroupActivity.selectedList.contains(groupInfo.groupID)){
            radioIv.isSelected = true
        }else{
            radioIv.isSelected = false
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_created_group,parent)
    }
}
