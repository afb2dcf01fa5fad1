/*
 * Binds group member cells for a grid in which entries whose avatarUrl equals ADD or MINUS act as
 * add and remove buttons instead of members. The icon background from the inflated layout is
 * captured once and reused for member cells.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.widget.ImageHelper
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuigroup.R

class MyGroupMemberAdapter : BaseQuickAdapter<ContactItemBean, QuickViewHolder>() {
    companion object{
        /**
         * Sentinel avatar values; they are mutable, and bind compares against their current
         * values.
         */
        var ADD = "add"
        var MINUS = "minus"
    }
    /**
     * Set in onCreateViewHolder, which runs before the first bind. Member cells then get the
     * layout's icon background, while action cells clear it.
     */
    private var layoutBackground: Drawable.ConstantState? = null
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ContactItemBean?
    ) {
        val ivAvatar = holder.getView<ImageView>(R.id.group_member_icon)
        val nicknameIconIv = holder.getView<ImageView>(R.id.nickname_icon)
        // The nickname icon is hidden for every cell type.
        nicknameIconIv.visibility = View.GONE
        val avatar = item?.avatarUrl?: ""
        if (TextUtils.equals(ADD,avatar)) {
            ivAvatar.background = null
            ivAvatar.setImageResource(R.drawable.add_group_member_icon)
            holder.setText(R.id.group_member_name, "添加")
        } else if (TextUtils.equals(MINUS,avatar)) {
            ivAvatar.background = null
            ivAvatar.setImageResource(R.drawable.del_group_member_icon)
            holder.setText(R.id.group_member_name, "移除")
        } else {
            // newDrawable gives each member cell its own drawable instead of sharing one instance.
            ivAvatar.background = layoutBackground?.newDrawable()
            ImageHelper.loadAvatar(ivAvatar, avatar)
            holder.setText(R.id.group_member_name,item?.displayName)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.group_member_item_layout,parent).also {
            layoutBackground = it.getView<ImageView>(R.id.group_member_icon).background?.constantState
        }
    }
}
