/*
 * Binds personality labels, and an item whose id equals ADD_TYPE is drawn as an add button instead
 * of a label. Selection lives in selMap, which is keyed by label id and filled from outside.
 * Binding only reads selMap to mark labels as selected, and getSelLabelRes copies its values into
 * a new list.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.LabelRes
import com.talratra.heisu.R

class PersonalityTagAdapter : BaseQuickAdapter<LabelRes, QuickViewHolder>() {
    //记录选中标签的id
    var selMap: Map<String, LabelRes> = HashMap()

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LabelRes?
    ) {
        item!!.apply {
            if (ADD_TYPE == id) {
                holder.setGone(R.id.layout_content, true)
                    .setGone(R.id.layout_add, false)
            } else {
                holder.setText(R.id.tv_label, item.lableName)
                    .setSelected(R.id.tv_label, selMap.containsKey(item.id))
                    .setGone(R.id.iv_del, "1" == item.commonState)
                    .setGone(R.id.layout_content, false)
                    .setGone(R.id.layout_add, true)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_personality_tag, parent)
    }


    fun getSelLabelRes(): MutableList<LabelRes> {
        val selList: MutableList<LabelRes> = mutableListOf()
        // The result follows selMap's iteration order, which for the default HashMap is not the
        // order labels were picked.
        selMap.forEach {
            selList.add(it.value)
        }
        return selList
    }

    companion object{

        const val ADD_TYPE: String = "Add"

    }
}
