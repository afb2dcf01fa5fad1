/*
 * Binds contact items into item_create_group rows that show only an avatar, choosing for each item
 * between a fixed logo resource and the item's avatar URL.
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
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

class CreateGroupAdapter : BaseQuickAdapter<ContactItemBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ContactItemBean?
    ) {
        //已注销用户显示默认头像
        val deStatus = CommonUtils.userIsCancel(item?.customInfo)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        if (deStatus) {
            ImageHelper.load(ivAvatar, com.common.R.mipmap.heisu_logo_icon)
        } else {
            ImageHelper.loadAvatar(ivAvatar, item?.avatarUrl)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every viewType gets the same layout.
        return QuickViewHolder(R.layout.item_create_group, parent)
    }
}
