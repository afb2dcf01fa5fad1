/*
 * Shows union group members grouped under section headers, with an optional selection radio for
 * each member. Header items go through convertHead and member items through convert, using the two
 * layout ids passed to the constructor. Selection mode is adapter state toggled by setOperate,
 * while each member's selected flag lives on the member bean itself.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.data.response.UnionGroupMemberInfoRes
import com.common.widget.ImageHelper
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.talratra.heisu.R
import com.talratra.heisu.data.local.UnionGroupMemItem

class UnionGroupMemberAdapter(
    val mContext: Context,
    layoutResId1: Int,
    layoutResId2: Int,
    data: MutableList<UnionGroupMemItem>
) :
    BaseSectionQuickAdapter<UnionGroupMemItem, BaseViewHolder>(layoutResId1, layoutResId2, data) {
    var mIsSelect = false

    /**
     * Changing the mode rebinds every row through notifyDataSetChanged, so all radios appear or
     * disappear together.
     */
    fun setOperate(isSelect: Boolean) {
        mIsSelect = isSelect
        notifyDataSetChanged()
    }


    override fun convertHead(helper: BaseViewHolder, item: UnionGroupMemItem) {
        helper.setText(R.id.header_name, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: UnionGroupMemItem) {
        val iv_radio = helper.getView<ImageView>(R.id.iv_radio)
        // Non-header items must wrap a MemberBean in t, because the cast throws otherwise.
        val member = item.t as UnionGroupMemberInfoRes.MemberBean
        if (mIsSelect) {
            iv_radio.visibility = View.VISIBLE
        } else {
            iv_radio.visibility = View.GONE
        }

        member.apply {
            iv_radio.isSelected = isSelected
            ImageHelper.loadAvatar(
                helper.getView<ImageView>(R.id.iv_avatar),
                avatar
            )
            helper.setText(R.id.tv_name, nickName)
            // Both badges are reset before the rights are read, then set from the VIP and
            // IsPremiumHsNo flags, which count only when equal to 1.
            helper.setGone(R.id.iv_vip, true)
            helper.setGone(R.id.iv_liang, true)
            val rights = Gson().fromJson<Map<String, Int>>(
                rights, object : TypeToken<Map<String, Int>>() {}.type
            )
            val isVip = rights["VIP"] == 1
            val longNo = rights["IsPremiumHsNo"] == 1
            helper.setText(R.id.tv_hei_su_num, "黑速ID：$hsNo")
            // in this adapter library, setGone(id, true) makes the view visible
            helper.setGone(R.id.iv_vip, isVip)
            helper.setGone(R.id.iv_liang, longNo)


        }


    }


}
