/*
 * Lists report categories as text rows, showing each name in tv_name. A null item or null name
 * shows as an empty string.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.ReportTypeRes
import com.talratra.heisu.R

class ReportAdapter : BaseQuickAdapter<ReportTypeRes, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ReportTypeRes?
    ) {
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item?.name))

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report, parent)
    }
}
