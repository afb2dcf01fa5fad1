/*
 * Binds TaskRes entries into item_task_center rows, each with an icon, a title, a subtitle, an
 * optional coin count, and either a running countdown or an action button. A task with a positive
 * countdownSeconds gets an end time on the elapsedRealtime clock the first time it is bound,
 * stored per item instance in countdownEnds, so a later bind resumes the countdown instead of
 * restarting it. The CountDownTimer is kept in the time view's tag so the next bind of that holder
 * can cancel it. Once the countdown is over, or if there never was one, setDefStatus sets the
 * button label and styling from taskType and claimStatus.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.TaskRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import java.util.IdentityHashMap

class TaskCenterListAdapter : BaseQuickAdapter<TaskRes, QuickViewHolder>() {
    /**
     * Entries are keyed by object identity, not equals, so a refreshed list made of new TaskRes
     * instances starts fresh countdowns; nothing in this class ever removes an entry.
     */
    private val countdownEnds = IdentityHashMap<TaskRes, Long>()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_task_center,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TaskRes?) {
        LogUtils.d("($position)任务item",item!!.taskName.toString(),"倒计时："+item.countdownSeconds,JSONObject.toJSONString(item.attributes).toString())
        val iconIv =holder.getView<ImageView>(R.id.task_icon_iv)
        ImageHelper.load(iconIv,item.icon)
        holder.setText(R.id.task_title_tv,item.taskName?:"")
        holder.setText(R.id.task_sub_title_tv,item.subtitle?:"")
        // The coin count is shown only when it is positive; zero or negative hides the view.
        if (item.subtitleCoins>0){
            holder.setText(R.id.task_gold_tv,item.subtitleCoins.toString())
            holder.setGone(R.id.task_gold_tv,false)
        }else{
            holder.setGone(R.id.task_gold_tv,true)
        }

        val claimRewardTv = holder.getView<TextView>(R.id.claim_reward_tv)
        val timeTv = holder.getView<TextView>(R.id.time_tv)

        // Colours and backgrounds are reset on every bind because setDefStatus or the timer may
        // have changed them for this holder's previous item.
        claimRewardTv.setTextColor(Color.parseColor("#FFFFFF"))
        claimRewardTv.setBackgroundResource(R.drawable.bg_f8693f_r15)
        timeTv.setTextColor(Color.parseColor("#999999"))
        timeTv.setBackgroundResource(com.common.R.drawable.bg_dfdfdf_r15)
        //状态
        timeTv.visibility = View.GONE
        claimRewardTv.visibility = View.GONE

        val countdownSeconds = item.countdownSeconds
        (timeTv.tag as? CountDownTimer)?.cancel()
        // Example: countdownSeconds 90, first bound when elapsedRealtime is 10_000, stores an end
        // of 100_000; a rebind at 40_000 gives 60_000 ms remaining. Once that end has passed, the
        // remaining time is zero or negative and the button branch runs.
        val remainingMillis = if (countdownSeconds>0) countdownEnds.getOrPut(item) {
            SystemClock.elapsedRealtime() + countdownSeconds * 1000
        } - SystemClock.elapsedRealtime() else 0L
        if (remainingMillis>0){
            timeTv.visibility = View.VISIBLE
            claimRewardTv.visibility = View.GONE
            // The timer counts down the time left of countdownSeconds and ticks every 1000 ms.
            timeTv.tag = object : CountDownTimer(remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 3_725_000 ms splits into 1 h, 2 min and 5 s, and is shown as
                    // 01:02:05.
                    val hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()
                    val minutes = (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)).toInt()
                    val seconds = (millisUntilFinished % (1000 * 60) / 1000).toInt()
                    val timeLeftFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    timeTv.text = timeLeftFormatted
                    timeTv.setTextColor(Color.parseColor("#999999"))
                    timeTv.setBackgroundResource(com.common.R.drawable.bg_dfdfdf_r15)
                }

                // The button appears in place without a rebind. The countdownEnds entry stays, so
                // later binds of this item go straight to the button.
                override fun onFinish() {
                    timeTv.visibility = View.GONE
                    setDefStatus(item,claimRewardTv)
                }
            }.start()
        }else{
            timeTv.visibility = View.GONE
            claimRewardTv.visibility = View.VISIBLE
            setDefStatus(item,claimRewardTv)
        }
    }

    /**
     * Always makes the button visible, then sets its label by taskType. Only the two H5 types also
     * set colours, using bg_fdcd48_r15 when claimStatus is 2 and bg_f8693f_r15 otherwise; all
     * other types keep the colours set during the bind.
     */
    private fun setDefStatus(item: TaskRes, claimRewardTv: TextView) {
        claimRewardTv.visibility = View.VISIBLE
        when (item.taskType) {
            "CHECKIN" -> {
                claimRewardTv.text = "签到"
            }
            "INVITE_FRIEND" -> {
                claimRewardTv.text = "去邀请"
            }

            "WATCH_VIDEO" -> {
                claimRewardTv.text = "去观看"
            }
            "MEAL_SUBSIDY" -> {
                claimRewardTv.text = "去看看"
            }
            "FLASH_GAME" -> {
                claimRewardTv.text = "去试玩"
            }
            "BROWSE_H5" -> {
                if (item.claimStatus==2){
                    claimRewardTv.text = "领取"
                    claimRewardTv.setTextColor(Color.parseColor("#FFFFFF"))
                    claimRewardTv.setBackgroundResource(R.drawable.bg_fdcd48_r15)
                }else{
                    claimRewardTv.text = "去查看"
                    claimRewardTv.setTextColor(Color.parseColor("#FFFFFF"))
                    claimRewardTv.setBackgroundResource(R.drawable.bg_f8693f_r15)
                }
            }

            "CALLBACK_H5" -> {
                if (item.claimStatus==2){
                    claimRewardTv.text = "领取"
                    claimRewardTv.setTextColor(Color.parseColor("#FFFFFF"))
                    claimRewardTv.setBackgroundResource(R.drawable.bg_fdcd48_r15)
                }else{
                    claimRewardTv.text = "去查看"
                    claimRewardTv.setTextColor(Color.parseColor("#FFFFFF"))
                    claimRewardTv.setBackgroundResource(R.drawable.bg_f8693f_r15)
                }
            }

            else -> claimRewardTv.text = "去参与"
        }
    }
}
