/*
 * Binds scheduled group-send tasks into rows with a readable schedule, counts and an on/off
 * switch, and reports toggles through a CallBack given to setCallBack. The JSON date list becomes
 * weekday names or a single date. Before a switch-on for a one-time task is reported, its first
 * scheduled date is checked against the current time. Every switch starts from the one sendStatus
 * passed at construction, not from its item.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Switch
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.req.GroupSendMsgReq
import com.common.pop.TipsPop
import com.google.gson.reflect.TypeToken
import com.talratra.heisu.R
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class GroupSendTimeAdapter(
    val sendStatus: String
) : BaseQuickAdapter<GroupSendMsgReq.DatasBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupSendMsgReq.DatasBean?) {
        val text = if (TextUtils.isEmpty(item?.sendDate)) {
            ""
        } else {
            val type = object : TypeToken<List<String>>() {}.type
            // sendDate holds a JSON array of strings; an empty or null result yields empty text.
            val list: List<String>? = GsonUtils.fromJson(item?.sendDate, type)
            if (CollectionUtils.isEmpty(list)) {
                ""
            } else {
                val sortedBy = list!!.sorted()
                val convertNumbersToChinese = convertNumbersToChinese(sortedBy)
                val dateTime =
                    if (item != null && 2 == item.repeatSend) "每周" + convertNumbersToChinese.joinToString("、") else convertNumbersToChinese[0]
                val time =
                    LocalTime.parse(item?.sendTime ?: "00:00:00").format(DateTimeFormatter.ofPattern("HH:mm"))
                "${dateTime} ${time}"
            }
        }
        holder.setText(R.id.tv_time, text)
            .setGone(R.id.tv_friend, item?.messageType != 1)
            .setGone(R.id.tv_group, item?.messageType != 2)
            .setText(R.id.tv_people_count, "${item?.targetCount}")
            .setText(R.id.tv_count, "${item?.contentCount}条")
        if (item != null && item.messageType == 1) {
            holder.setText(R.id.receive_tv, "收信人数")
        } else {
            holder.setText(R.id.receive_tv, "收信群数")
        }


        //群发任务开关
        val sendSwitch = holder.getView<Switch>(R.id.switch_black)
        // Clearing the old listener first keeps the programmatic isChecked below from firing a
        // listener left by an item previously bound to this recycled holder.
        sendSwitch.setOnCheckedChangeListener(null)
        sendSwitch.isChecked = TextUtils.equals("1", sendStatus)
        sendSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && 1 == item!!.repeatSend) {
                val array = JSONObject.parseArray(item.sendDate)
                if (!array.isNullOrEmpty()) {
                    // For one-time tasks the first array entry is read as a yyyy-MM-dd date and
                    // joined with sendTime.
                    val sendDateTime = "${array[0]} ${item.sendTime}"
                    val parse = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.getDefault()
                    ).parse(sendDateTime)
                    val newTime = Date()
                    if (parse != null && parse.time < newTime.time) {
                        val pop = TipsPop(context, "当前群发任务已早于当前时间，请先修改发送时间")
                        XPopup.Builder(context)
                            .dismissOnBackPressed(true) // 按返回关闭弹窗
                            .dismissOnTouchOutside(true) // 点击外部关闭弹窗
                            .enableDrag(true) // 开启弹窗拖拽效果
                            .asCustom(pop)
                            .show()
                        // Unchecking here does not re-enter this listener while it runs, so
                        // mCallBack is not told.
                        sendSwitch.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                }
            }
            // Reached for every switch-off, for repeating tasks, and for one-time tasks whose time
            // is not earlier than now. position is the value captured at bind time.
            mCallBack?.switch_(position, item!!)
        }
    }

    fun convertNumbersToChinese(numbers: List<String>): List<String> {
        val chineseNumbers = mapOf(
            "1" to "一",
            "2" to "二",
            "3" to "三",
            "4" to "四",
            "5" to "五",
            "6" to "六",
            "7" to "日"
        )
        // 1 to 6 become numerals and 7 becomes 日; any other string, such as a date, passes through
        // unchanged.
        return numbers.map { number ->
            chineseNumbers[number] ?: number
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_group_send_time, parent)
    }

    interface CallBack {
        fun switch_(index: Int, item: GroupSendMsgReq.DatasBean)
    }

    /**
     * Stays null until setCallBack is called, so until then toggles are not reported.
     */
    private var mCallBack: CallBack? = null
    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

}
