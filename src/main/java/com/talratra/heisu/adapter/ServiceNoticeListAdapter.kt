/*
 * Renders service notices whose row layout depends on each notice's numeric type. getItemViewType
 * returns the notice's type. onCreateViewHolder turns that type into a layout through
 * AppNoticeEnum. onBindViewHolder parses the notice's JSON content and fills the views that the
 * layout holds for that type. A new notice type therefore needs an enum entry for its layout and,
 * to show more than its title, a branch in the when below.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.ServiceNoticeRes
import com.talratra.heisu.R
import com.talratra.heisu.util.AppNoticeEnum
import com.talratra.heisu.util.BeautifulNumUtils

import java.text.DecimalFormat

class ServiceNoticeListAdapter :
    BaseQuickAdapter<ServiceNoticeRes, QuickViewHolder>() {

    companion object {
        const val type1 = 1
        const val type2 = 2
        const val type3 = 3
        const val type4 = 4
        const val type5 = 5
        const val type6 = 6
        const val type7 = 7
        const val type8 = 8
        const val type9 = 9
        const val type10 = 10
        const val type11 = 11
        const val type12 = 12
        const val type13 = 13
        const val type14 = 14
        const val type15 = 15
        const val type16 = 16
        const val type17 = 17
        const val type18 = 18
        const val type19 = 19
    }

    /**
     * The returned type is also the viewType passed to onCreateViewHolder, so every type in the
     * list must resolve in AppNoticeEnum.
     */
    override fun getItemViewType(position: Int, list: List<ServiceNoticeRes>): Int {
        return list[position].type
    }

    /**
     * Pattern 0.## prints at most two decimals and drops trailing zeros, so 12.50 becomes 12.5 and
     * 3.0 becomes 3; one instance is shared by every bind.
     */
    var df = DecimalFormat("0.##")

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ServiceNoticeRes?
    ) {
        if (item == null) {
            return
        }
        // The empty_view spacer shows only under the last row: with 5 items, positions 0 to 3 hide
        // it and position 4 shows it. Both branches set it because rows are recycled.
        if (itemCount - 1 != position) {
            holder.setGone(R.id.empty_view, true)
        } else {
            holder.setGone(R.id.empty_view, false)
        }
        // The title is set before parsing, so a row whose content fails to parse still shows its
        // title.
        holder.setText(R.id.title_tv, item.noticeTitle)
        lateinit var json: JSONObject
        // noticeContent is a JSON string; if parsing throws, the method returns and none of the
        // type-specific fields below are set.
        try {
            json = JSONObject.parseObject(item.noticeContent)
        } catch (e: Exception) {
            return
        }

        // Types with no branch here (6, 9 to 12, 14, 15 and 17) get only their title and spacer
        // from the code above.
        when (holder.itemViewType) {
            type1 -> {
                val allianceName = json.getString("allianceName")
                val groupName = json.getString("groupName")
                val remark = json.getString("remark")
                holder.setText(R.id.union_name, allianceName)
                holder.setText(R.id.group_name, groupName)
                holder.setText(R.id.remark_tv, remark)
                holder.setText(R.id.time_tv, item.createTime)
            }
            //节点审核结果通知
            type2 -> {
                val allianceName = json.getString("allianceName")
                val groupName = json.getString("groupName")
                val approvalResult = json.getInteger("approvalResult")
                val rejectionReason = json.getString("rejectionReason")
                holder.setText(R.id.union_name, allianceName)
                holder.setText(R.id.group_name, groupName)
                holder.setText(R.id.time_tv, item.createTime)

                // Only approvalResult 1 counts as approved, with a green label and the reason
                // hidden. Any other value, including a missing key that reads as null, shows the
                // red rejected label and the rejection reason.
                if (approvalResult != 1) {
                    holder.setText(R.id.result_tv, "未通过")
                    holder.setTextColor(R.id.result_tv, Color.RED)
                    holder.setText(R.id.reason_tv, rejectionReason)
                    holder.setGone(R.id.reason_tv, false)
                    holder.setGone(R.id.reason_layout, false)
                } else {
                    holder.setText(R.id.result_tv, "已通过")
                    holder.setTextColor(R.id.result_tv, Color.GREEN)
                    holder.setGone(R.id.reason_tv, true)
                    holder.setGone(R.id.reason_layout, true)
                }
            }
            //靓号购买成功通知
            type3 -> {
                val premiumNumber = json.getString("premiumNumber")
                val premiumNumberType = json.getInteger("premiumNumberType")
                val premiumNumberCategory = json.getInteger("premiumNumberCategory")
                val discountPrice = json.getString("discountPrice")
                val originalPrice = json.getString("price")
                holder.setText(R.id.number_tv, premiumNumber)
                // premiumNumberType must be present, because the !! throws outside the try above
                // when the key is missing. premiumNumberCategory 1 picks the personal label and
                // any other value picks the group label.
                holder.setText(R.id.number_type, BeautifulNumUtils.getNumberType(premiumNumberType!!))
                holder.setText(
                    R.id.number_category_tv,
                    if (premiumNumberCategory == 1) "个人" else "群"
                )
                holder.setText(R.id.price_tv1, "￥${discountPrice}")
                val view: TextView = holder.getView(R.id.price_tv2)
                view.text = "￥${originalPrice}"
                // Assigning flags replaces every paint flag, which also clears anti-aliasing, so
                // the next line turns it back on; the original price shows struck through beside
                // the discounted one.
                view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                view.paint.isAntiAlias = true
                holder.setText(R.id.time_tv, item.createTime)
            }
            //群成员数量上升通知
            type4 -> {
                val groupName = json.getString("groupName")
                val beforeMemberCount = json.getInteger("beforeMemberCount")
                val nowMemberCount = json.getInteger("nowMemberCount")
                val needCoins = json.getDouble("needCoins")
                holder.setText(R.id.group_name, groupName)
                holder.setText(R.id.before_count_tv, "${beforeMemberCount}人")
                holder.setText(R.id.now_count_tv, "${nowMemberCount}人")
                // needCoins goes through df, so 20.0 shows as 20 and 9.99 as 9.99.
                holder.setText(R.id.hsb_tv, "￥${df.format(needCoins)}黑速币")
                holder.setText(R.id.time_tv, item.createTime)
            }
            //续费成功通知
            type5 -> {
                val needCoins = json.getDouble("needCoins")
                val packageName = json.getString("packageName")
                val expiredTime = json.getString("expiredTime")
                holder.setText(R.id.hsb_tv, "${df.format(needCoins)}黑速币")
                holder.setText(R.id.service_name, "$packageName")
                holder.setText(R.id.time_tv, item.createTime)
                holder.setText(R.id.end_time_tv, expiredTime)
            }
            // Type 7 reads the name, no and time keys and shows the JSON time instead of
            // createTime; the target renders as name（no） with full-width parentheses.
            type7 -> {
                val groupName = json.getString("name")
                val groupNo = json.getString("no")
                val time = json.getString("time")
                val target = "$groupName（$groupNo）"
                holder.setText(R.id.target_tv, target)
                holder.setText(R.id.time_tv, time)
            }
            //投诉结果通知
            type8 -> {
                val name = json.getString("name")
                val no = json.getString("no")
                val time = json.getString("time")
                val status = json.getInteger("status")
                val type = json.getInteger("type")

                // Status 1 shows the long not-established result. Status 2 shows a confirmed
                // result worded by type: 1 restricts login and anything else restricts use. Any
                // other status, null included, shows the processing text.
                when (status) {
                    1 -> holder.setText(R.id.report_result_tv, "举报结果：根据你提供的信息，暂无法认定投诉对象存在违规行为，我们将持续关注该投诉对象后续的行为，若发现存在违规将依规进行处理，你可以进一步补充更多的证据信息以便审核。感谢你的支持和理解!你的反馈能帮助我们净化网络环境，改善每位用户的体验，感谢你的支持!")
                    2 -> holder.setText(
                        R.id.report_result_tv,
                        if (type == 1) "举报结果：投诉属实，系统已经限制登陆" else "举报结果：投诉属实，系统已经限制使用"
                    )

                    else -> holder.setText(R.id.report_result_tv, "举报结果：处理中")
                }
                holder.setText(R.id.target_tv, "$name（$no）")
                holder.setText(R.id.time_tv, "$time")
            }
            //群聊封禁通知
            type18 -> {
                val groupName = json.getString("groupName")
                val groupNo = json.getString("groupNo")
                val reason = json.getString("reason")
                holder.setText(R.id.target_tv, "$groupName（$groupNo）")
                // reason is placed straight into the sentence, so a missing key appears as the
                // text null.
                holder.setText(
                    R.id.tips_tv,
                    "该群聊因被投诉${reason}等违规内容，对他人造成严重骚扰,当前群聊已被封禁。"
                )
            }
            type19 -> {
                val groupName = json.getString("groupName")
                val groupNo = json.getString("groupNo")
                holder.setText(R.id.target_tv, "$groupName（$groupNo）")
            }
            // Type 13 ignores the parsed JSON and shows fixed text.
            type13 -> {
                holder.setText(
                    R.id.content_tv,
                    "尊敬的用户，感谢你积极参与黑速反馈功能bug，恭喜你获得xxxxx元瓜分奖励!奖励将计入邀请总收益「我的-收益提现-收益详情"
                )
            }
            //违规封禁号通知
            type16 -> {
                val reason = json.getString("reason")
                holder.setText(
                    R.id.tips_tv,
                    "该账号因${reason}等违规行为，对他人造成严重骚扰。当前账户已被封禁。"
                )
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // getEnumByValue maps the view type to the enum entry whose layout id inflates this row.
        return QuickViewHolder(AppNoticeEnum.getEnumByValue(viewType).layout, parent)
    }
}
