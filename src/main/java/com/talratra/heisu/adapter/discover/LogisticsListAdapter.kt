/*
 * Binds logistics track entries into item_mall_order_logistics rows, each showing a status and a
 * line of the form "time context". Only the row at the last position shows the more-toggle and the
 * dot, and the toggle's label and arrow icon follow the isExp flag. switchExp flips the flag and
 * getExpStatus reads it, but neither one rebinds any row, so the caller must refresh the last row
 * before the toggle shows the new state.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.MallOrderInfoRes
import com.talratra.heisu.R

class LogisticsListAdapter : BaseQuickAdapter<MallOrderInfoRes.OrderDeliveryBean.TrackDataBean, QuickViewHolder>() {

    /**
     * When true, the last row shows the expanded label with the up icon. The property is public,
     * so it can also be set directly, not only through switchExp.
     */
    var isExp=false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mall_order_logistics,parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MallOrderInfoRes.OrderDeliveryBean.TrackDataBean?,
    ) {
        val moreLayout = holder.getView<LinearLayout>(R.id.more_layout)
        val moreTv = holder.getView<TextView>(R.id.more_tv)
        val monitorIconIv = holder.getView<ImageView>(R.id.monitor_icon_iv)
        val statusTv = holder.getView<TextView>(R.id.status_tv)
        val contentTv = holder.getView<TextView>(R.id.content_tv)
        val dotView = holder.getView<View>(R.id.dot_view2)

        statusTv.text = item?.status
        contentTv.text = "${item?.time} ${item?.context}"
        // itemCount is the current list size, so with 3 entries only position 2 gets the toggle
        // and dot. Every other row hides both, which also clears them from recycled holders.
        if (position == itemCount-1){
            moreLayout.visibility = View.VISIBLE

            if (isExp){
                moreTv.text = "收起"
                monitorIconIv.setImageResource(R.drawable.logistics_up_icon)
            }else{
                moreTv.text = "查看更多物流信息"
                monitorIconIv.setImageResource(R.drawable.logistics_down_icon)
            }
            dotView.visibility = View.VISIBLE
        }else{
            moreLayout.visibility = View.GONE
            dotView.visibility = View.GONE
        }
    }

    fun getExpStatus(): Boolean {
        return isExp
    }

    fun switchExp() {
        isExp = !isExp
    }

}
