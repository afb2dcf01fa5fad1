/*
 * Shows system notices as rows with an optional image, a title, a summary and a publish time, and
 * opens details on tap. onBindViewHolder fills the row and attaches a click listener. The listener
 * routes by categoryId to SystemNoticeDetailsActivity, passing either the notice id or its
 * redirect URL.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.SystemNoticeRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.ui.activity.main.SystemNoticeDetailsActivity

class SystemNoticeListAdapter :
    BaseQuickAdapter<SystemNoticeRes, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SystemNoticeRes?
    ) {
        val imgView = holder.getView<ImageView>(R.id.img_iv)

        // The image shows only when mainImage is non-null; a null item also takes the hidden
        // branch.
        if (item?.mainImage != null) {
            ImageHelper.loadAvatar(imgView, item.mainImage!!)
            imgView.visibility = View.VISIBLE
        } else {
            imgView.visibility = View.GONE
        }

        holder.setText(R.id.title_tv, item?.title)
        holder.setText(R.id.des_tv, item?.summary)
        holder.setText(R.id.time_tv, item?.publishTime)

        val emptyView:View = holder.getView(R.id.empty_view)
        // The spacer here sits above the first row only, so position 0 shows it and all other
        // positions hide it.
        if (position == 0){
            emptyView.visibility = View.VISIBLE
        }else{
            emptyView.visibility = View.GONE
        }

        // The listener is reattached on every bind and captures this bind's item, replacing the
        // listener left from the recycled row. Category 1001 passes id with type 1, 1002 passes
        // redirectUrl with type 2, and 1000 or any other category does nothing.
        holder.getView<LinearLayout>(R.id.item_layout).setOnClickListener {
            when (item!!.categoryId) {
                "1000" -> {
                    // no action for this category
                }

                "1001" -> {
                    // context here is the adapter's own context property, not the
                    // onCreateViewHolder parameter.
                    context.startActivity(
                        Intent(
                            context,
                            SystemNoticeDetailsActivity::class.java
                        ).putExtra("id", item.id).putExtra("type", 1)
                    )
                }

                "1002" -> {
                    context.startActivity(
                        Intent(
                            context,

                            SystemNoticeDetailsActivity::class.java
                        ).putExtra("url", item.redirectUrl).putExtra("type", 2)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_system_notice, parent)
    }
}
