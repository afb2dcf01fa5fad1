/*
 * Renders past report records: the reported user's avatar and name, the status text, the creation
 * time and one content line.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.ReportRecordRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R

class ReportRecordAdapter : BaseQuickAdapter<ReportRecordRes, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ReportRecordRes?
    ) {
        val ivAvatar = holder.getView(R.id.iv_avatar) as ImageView
        ImageHelper.loadAvatar(ivAvatar, item?.reportedUserAvatar)
        holder.setText(R.id.tv_name, item?.reportedUserName)
            .setText(R.id.tv_status, item?.statusDesc.toString())
            .setText(R.id.tv_time, item?.createTime.toString())
        // The content line prefers the free-text description. Only when that is null or empty does
        // it fall back to the category name, and each case gets its own label prefix.
        if (TextUtils.isEmpty(item?.description)){
            holder.setText(R.id.tv_content, "举报类型："+ item?.categoryName)
        }else{
            holder.setText(R.id.tv_content, "举报内容："+ item?.description)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_record, parent)
    }
}
