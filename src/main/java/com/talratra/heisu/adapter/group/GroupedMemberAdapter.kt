/*
 * Shows group members from the Tencent IM SDK in a sectioned list: header rows print item.header,
 * and other rows cast item.t to V2TIMGroupMemberFullInfo. Each member row's badges, name, name
 * color and number text come from the member's role and from its customInfo, read through
 * CommonUtils helpers. Two settings from outside steer binding: setOperate switches selection mode
 * and gives the user IDs already selected, and memberProtect masks member numbers. setOperate
 * rebinds the whole list, while memberProtect does not, so its change shows only on rows bound
 * after it.
 */
package com.talratra.heisu.adapter.group

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.data.local.Constant
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.util.HsUtils
import com.talratra.heisu.util.ext.MembersInfoExtensions
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class GroupedMemberAdapter(val mContext :Context,layoutResId: Int, sectionHeadResId: Int, data: MutableList<GroupItem>) :
    BaseSectionQuickAdapter<GroupItem, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * When true, every member row shows its radio icon; when false the icon is hidden.
     */
    var mIsSelect = false
    /**
     * When true, a member's number is shown as its first character followed by asterisks.
     */
    var isProtect = false
    /**
     * Overwritten on each convert call, so it holds the index of the row bound last, not of any
     * chosen row.
     */
    var positioin =0

    /**
     * In selection mode, a member whose userID is in this list gets a disabled radio icon.
     */
    var selectedList: List<String>

    init {
        selectedList = ArrayList()
    }


    /**
     * Replaces both the mode and the list, then rebinds every row so the radio icons follow the
     * new state.
     */
    fun setOperate(select: Boolean, selectedList: List<String>) {
        mIsSelect = select
        this.selectedList = selectedList
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter; rows already on screen keep their old number text until they
     * are bound again.
     */
    fun memberProtect(protect: Boolean){
        isProtect = protect
    }


    override fun convertHead(helper: BaseViewHolder, item: GroupItem) {
        helper.setText(R.id.header_name, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: GroupItem) {
        // positioin is this row's index in data, section headers included. It is compared with
        // data.size - 1 further down to hide the divider.
        positioin = helper.layoutPosition
        val iv_radio = helper.getView<ImageView>(R.id.iv_radio)
        // Throws ClassCastException if a member row's t holds any other type.
        val fullInfo = item.t as V2TIMGroupMemberFullInfo
        val customInfo = fullInfo.customInfo
        if (mIsSelect) {
            iv_radio.visibility=View.VISIBLE
            // This list only decides whether the icon is enabled; whether it looks checked comes
            // from fullInfo.selected below.
            if (selectedList.contains(fullInfo.userID)) {
                iv_radio.isEnabled=false
            } else {
                iv_radio.isEnabled=true
            }
        } else {
            iv_radio.visibility=View.GONE
        }
        val robot_iv = helper.getView<ImageView>(R.id.robot_iv)
        val owner_iv = helper.getView<ImageView>(R.id.owner_iv)
        val admin_iv = helper.getView<ImageView>(R.id.admin_iv)
        val iv_vip = helper.getView<ImageView>(R.id.iv_vip)
        val iv_liang = helper.getView<ImageView>(R.id.iv_liang)
        val tv_hei_su_num = helper.getView<TextView>(R.id.tv_hei_su_num)
        val speaker_iv = helper.getView<ImageView>(R.id.speaker_iv)
        val tv_name = helper.getView<TextView>(R.id.tv_name)

        //机器人对hs号屏蔽
        if (fullInfo.userID.contains(Constant.robotId)){
            // The match uses contains, not equals, so any userID that includes Constant.robotId as
            // a substring counts.
            robot_iv.visibility=View.VISIBLE
            tv_hei_su_num.visibility=View.GONE
        }else{
            robot_iv.visibility=View.GONE
            tv_hei_su_num.visibility=View.VISIBLE
        }

        // 400: group owner
        if (fullInfo.role == 400) {
            owner_iv.visibility=View.VISIBLE
        } else {
            owner_iv.visibility=View.GONE
        }
        // 300: group admin
        if (fullInfo.role == 300) {
            admin_iv.visibility=View.VISIBLE
        } else {
            admin_iv.visibility=View.GONE
        }
        // A null selected value counts as unchecked, because only true passes the comparison.
        iv_radio.isSelected = (MembersInfoExtensions.run { fullInfo.selected } == true)
        val imageView = helper.getView<ImageView>(R.id.iv_avatar)
        val groupUserIsCancel = CommonUtils.groupUserIsCancel(customInfo)
        val hsNo = CommonUtils.getHsNo(customInfo)
        // Cancelled accounts ignore faceUrl and names: they show the app logo, a fixed label and a
        // number passed through HsUtils.maskString, whatever isProtect is.
        if (groupUserIsCancel) {
            ImageHelper.load(imageView, com.common.R.mipmap.heisu_logo_icon)
            tv_name.text = "【已注销】"
            tv_hei_su_num.text = mContext.getString(R.string.hei_su_num_, HsUtils.maskString(hsNo))
        } else {
            ImageHelper.loadAvatar(imageView, fullInfo.faceUrl)
            //优先显示成员昵称
            val nameCard = fullInfo.nameCard
            // The nickName is used when nameCard is null or empty.
            tv_name.text = (if (TextUtils.isEmpty(nameCard)) fullInfo.nickName else nameCard)
            if (TextUtils.isEmpty(hsNo)) {
                tv_hei_su_num.setText("—")
            } else {
                if (isProtect){
                    // Keeps only hsNo[0] followed by a fixed seven asterisks, e.g. "12345" shows
                    // as "1*******" whatever the number's length.
                    tv_hei_su_num.text=mContext.getString(R.string.hei_su_num_,"${hsNo[0]}*******")
                }else{
                    tv_hei_su_num.text = mContext.getString(R.string.hei_su_num_, hsNo)
                }
            }
        }

        //是否是会员
        val userVip = CommonUtils.isUserVip(fullInfo.customInfo)
        // VIP and premium are separate flags, each with its own badge; either one alone turns the
        // name to the highlight color below.
        val userPremium = CommonUtils.isUserPremium(fullInfo.customInfo)
        val speaker = CommonUtils.isSpeaker(fullInfo.customInfo)
        if (userVip) {
            iv_vip.visibility=View.VISIBLE
        } else {
            iv_vip.visibility=View.GONE
        }
        if (userPremium) {
            iv_liang.visibility=View.VISIBLE
        } else {
            iv_liang.visibility=View.GONE
        }
        if (speaker) {
            speaker_iv.visibility=View.VISIBLE
        } else {
            speaker_iv.visibility=View.GONE
        }

        if (userVip || userPremium){
            tv_name.setTextColor(Color.parseColor("#FF2525"))
        }else{
            tv_name.setTextColor(Color.parseColor("#01112A"))
        }

        // data includes section headers, so the index is compared against the whole list
        // size.
        if (positioin==data.size-1){
            helper.setVisible(R.id.line_view,false)
        }else{
            helper.setVisible(R.id.line_view,true)
        }
    }


}
