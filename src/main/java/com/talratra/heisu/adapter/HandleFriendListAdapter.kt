/*
 * Binds friend profiles into rows showing avatar, nickname, ID line, and VIP and premium badges,
 * all read from each item's userProfile.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.tencent.imsdk.v2.V2TIMFriendInfo

class HandleFriendListAdapter : BaseQuickAdapter<V2TIMFriendInfo, QuickViewHolder>() {
    override fun onBindViewHolder(               helper: QuickViewHolder,
                                                 position: Int,
                                                 item: V2TIMFriendInfo?) {
        // A null item binds nothing, so the row keeps whatever this recycled holder last showed.
        item?.let {
            // A null face URL and a null nickname fall back to empty strings before binding.
            ImageHelper.loadAvatar(helper.getView<ImageView>(R.id.iv_avatar), item.userProfile.faceUrl?:"")
            helper.setText(R.id.tv_name, item.userProfile.nickName?:"")

            // The ID shown is derived from customInfo, not from the IM user ID.
            val heiSuNo = CommonUtils.getHsNo(item.userProfile.customInfo)
            helper.setText(R.id.tv_hei_su_num, "黑速ID：$heiSuNo")


            val isVip = CommonUtils.isUserVip(item.userProfile.customInfo)
            val isPremium = CommonUtils.isUserPremium(item.userProfile.customInfo)
            // Each badge is hidden when its flag read from customInfo is false.
            helper.setGone(R.id.iv_vip,!isVip)
            helper.setGone(R.id.iv_liang,!isPremium)

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_active_filter_friend,viewGroup)
    }
}
