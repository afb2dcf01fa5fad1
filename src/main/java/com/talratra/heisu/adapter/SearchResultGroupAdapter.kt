/*
 * Binds group search results from the IM SDK into rows with an avatar, name, optional union name,
 * group number and a divider. The avatar comes from the group's face URL or, failing that, a
 * generated conversation avatar. The union name and group number are parsed from the group's
 * customInfo.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils

class SearchResultGroupAdapter : BaseQuickAdapter<V2TIMGroupInfoResult, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: V2TIMGroupInfoResult?
    ) {
        val ivAvatar = holder.getView(R.id.iv_avatar) as ImageView
        // Returning early leaves a recycled row showing its previous contents when a result has no
        // groupInfo.
        val groupInfo = item?.groupInfo ?: return

        if (!groupInfo.faceUrl.isNullOrEmpty()) {
            ImageHelper.loadGroupAvatar(ivAvatar, groupInfo.faceUrl)
        } else {
            // Without a face URL, a generated avatar is looked up by the group's conversation id,
            // which is built from groupID with the group flag set to true.
            val bitmapStr = ImageUtil.getGroupConversationAvatar(
                TUIGroupUtils.getConversationIdByUserId(groupInfo.groupID, true)
            )
            ImageHelper.loadGroupAvatar(ivAvatar, bitmapStr)
        }
        holder.setText(R.id.group_name_tv, StringUtils.null2Length0(groupInfo.groupName))

        val unionName = CommonUtils.getGroupUnionName(groupInfo.customInfo)
        // The union row is hidden when the parsed name is null or empty.
        if (TextUtils.isEmpty(unionName)){
            holder.setGone(R.id.union_name_tv, true)
        }else{
            holder.setText(R.id.union_name_tv, "联盟：$unionName")
            holder.setGone(R.id.union_name_tv, false)
        }

        val groupHsNo = CommonUtils.getGroupHsNo(groupInfo.customInfo)
        holder.setText(R.id.group_id_tv, "群ID："+groupHsNo)

        // The last row hides its divider, so with 5 results only position 4 has no line.
        if (position == itemCount - 1) {
            holder.setGone(R.id.line_view, true)
        } else {
            holder.setGone(R.id.line_view, false)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_recommend_group, parent)
    }
}
