/*
 * Binds one row per day of a sign-in task list, where each item is a string map read by the keys
 * "normal" and "sign". Every bind first resets the row to a disabled day label and highlights the
 * row matching currDay. Only once signInfo is set does it read the sign status: signed days show
 * as claimed with the mask visible, and unsigned days before signInfo.current become retroactive
 * sign-in buttons through setRetroactiveStatus. setSingInfo does not notify the adapter, so rows
 * already bound keep their look until they are bound again.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.SignTaskInfoRes
import com.talratra.heisu.R

/**
 * currDay is 1-based: the row at position currDay - 1 gets the highlight color, e.g. currDay 3
 * highlights the third row.
 */
class TaskSignListAdapter(var currDay: Int) : BaseQuickAdapter<MutableMap<String, String>, QuickViewHolder>() {
    var signInfo:SignTaskInfoRes?=null

    fun setSingInfo(info:SignTaskInfoRes){
        this.signInfo=info
    }

    /**
     * Turns a status label into an enabled retroactive sign-in button; onBindViewHolder resets
     * text, background, color and enabled state at the start of every bind, so a recycled view
     * does not keep this look.
     */
    fun setRetroactiveStatus(textView: TextView) {
        textView.setText("补签")
        textView.setBackgroundResource(R.drawable.bg_f5454a_r30)
        textView.setTextColor(Color.WHITE)
        textView.isEnabled=true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_task_sign, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MutableMap<String, String>?) {
        val gold_tv=holder.getView<TextView>(R.id.gold_tv)
        val normal = item!!["normal"]
        gold_tv.text=normal
        val status_tv=holder.getView<TextView>(R.id.status_tv)
        val mask_view=holder.getView<View>(R.id.mask_view)
        // Reset every property the status branches below may change, because the view may still
        // carry the state of an earlier row.
        mask_view.visibility=View.GONE
        status_tv.isEnabled=false
        status_tv.setBackgroundResource(0)
        status_tv.text = "第${position + 1}天"
        if (currDay-1==position){
            status_tv.setTextColor(Color.parseColor("#FF2525"))
        }else{
            status_tv.setTextColor(Color.parseColor("#999999"))
        }
        // Without signInfo the row stays a plain disabled day label.
        if (signInfo==null){
            return
        }
        // A sign value that is non-empty and not "0" means the day was already claimed; an empty
        // value or "0" means it was not.
        val sign = item!!["sign"].toString()
        //已经签过到了
        if (!TextUtils.isEmpty(sign) && !TextUtils.equals(sign,"0")){
            status_tv.text = "已领取"
            mask_view.visibility = View.VISIBLE
            status_tv.setBackgroundResource(0)
            status_tv.setTextColor(Color.parseColor("#999999"))
            status_tv.isEnabled=false
        }else{
            // Compares the 1-based day number with signInfo.current, e.g. current 4 makes unsigned
            // days 1 to 3 retroactive, while day 4 and later stay disabled labels.
            if (position + 1 < signInfo!!.current) {
                setRetroactiveStatus(status_tv)
            }
        }
    }

}
