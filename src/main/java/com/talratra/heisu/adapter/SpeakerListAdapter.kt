/*
 * Binds speaker members into rows that show an avatar, a nickname, an ID and VIP and
 * premium-number badges, all in one layout. Each bind decodes the member's rights JSON into a map
 * of flag names to integers and shows a badge only when its flag equals 1.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.SpeakerGroupInfoReq
import com.common.widget.ImageHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talratra.heisu.R

class SpeakerListAdapter :
    BaseQuickAdapter<SpeakerGroupInfoReq.SpeakersBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        helper: QuickViewHolder,
        position: Int,
        item: SpeakerGroupInfoReq.SpeakersBean?
    ) {

        if (item != null) {
            ImageHelper.loadAvatar(
                helper.getView<ImageView>(R.id.iv_avatar),
                item.avatar ?: ""
            )
            helper.setText(R.id.tv_name, item.nickName ?: "")
            // A new Gson decodes rights on each bind; a key missing from the map reads as null,
            // which is not 1, so that badge stays hidden.
            val rights = Gson().fromJson<Map<String, Int>>(
                item.rights, object : TypeToken<Map<String, Int>>() {}.type
            )
            val isVip = rights["VIP"] == 1
            val longNo = rights["IsPremiumHsNo"] == 1
            helper.setText(R.id.tv_hei_su_num, "黑速ID：${item.hsNo}")
            // In this adapter version setGone(id, true) hides the view, so each badge is hidden
            // when its flag is not set.
            helper.setGone(R.id.iv_vip, !isVip)
            helper.setGone(R.id.iv_liang, !longNo)


        }


    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_union_speaker_member, viewGroup)
    }
}
